/*
 * Flips a coin once per activation of another ability and reports the result on every tick. When
 * the referenced ability is on its first enabled tick, it stores 1 or 2 in the entity's
 * SymProperties.INT, and active returns true while the stored value is 1. The value stays on the
 * entity between ticks, so the result holds until the dependency is next on its first enabled
 * tick. The serializer builds the reference from "ability" alone, or from "power" plus "ability"
 * when a power is given.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.AbilityEnabledCondition;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityReference;
import net.threetag.palladium.util.context.DataContext;

public class RandomIntCondition extends Condition {
    /**
     * Ability whose enabled-tick count triggers the roll.
     */
    private final AbilityReference ability;
    public RandomIntCondition(AbilityReference ability) {
        this.ability = ability;
    }
    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();

        AbilityInstance dependency = this.ability.getEntry(entity, context.getPowerHolder());

        // When the ability is not found for this entity's power holder, the condition is inactive
        // and the stored roll is left untouched.
        if (dependency == null) {
            return false;
        } else {

            // roll 1 or 2 on the first enabled tick
            if (dependency.getEnabledTicks() == 1) {
                // Math.random() is in [0, 1), so doubling gives [0, 2), the cast truncates to 0 or
                // 1, and adding 1 gives 1 or 2. For example, 0.73 becomes 1.46, then 1, then 2.
                int rng = (int) (Math.random() * 2.0) + 1;
                SymProperties.INT.set(entity, rng);
            }

            // Only a roll of 1 counts, so each activation has an even chance of making the
            // condition true.
            if (SymProperties.INT.get(entity) == 1) {
                return true;
            }
            else{
                return false;
            }
        }
    }
    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.INT.get();
    }
    public static class Serializer extends ConditionSerializer {
        public Serializer() {
            // POWER defaults to null, and make uses that to choose the single-string form of the
            // reference.
            this.withProperty(AbilityEnabledCondition.Serializer.POWER, null);
            this.withProperty(AbilityEnabledCondition.Serializer.ABILITY, "ability_id");
        }

        public Condition make(JsonObject json) {
            // Parses the reference from the ability string alone; this is replaced below when a
            // power id is present.
            AbilityReference abilityReference = AbilityReference.fromString(this.getProperty(json, AbilityEnabledCondition.Serializer.ABILITY));
            if (this.getProperty(json, AbilityEnabledCondition.Serializer.POWER) != null) {
                abilityReference = new AbilityReference(this.getProperty(json, AbilityEnabledCondition.Serializer.POWER), this.getProperty(json, AbilityEnabledCondition.Serializer.ABILITY));
            }
            return new RandomIntCondition(abilityReference);
        }
        public String getDocumentationDescription() {
            return "";
        }
    }
}

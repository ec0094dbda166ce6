/*
 * Decides whether a linked ability's holder passes a coin-flip check. On the ability's first
 * enabled tick it stores a random 1 or 2 in the entity's SymProperties.INT property. On every call
 * it reports whether that stored value is 1. The nested Serializer builds the condition from JSON
 * by turning an ability id and an optional power id into an AbilityReference. getSerializer
 * returns the serializer registered as ConditionRegistry.INT.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.AbilityEnabledCondition;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityReference;
import net.threetag.palladium.util.context.DataContext;

public class RandomIntCondition extends Condition {

    /**
     * The ability whose enabled-tick counter decides when the stored value is rerolled.
     */
    private final AbilityReference ability;

    public RandomIntCondition(AbilityReference ability) {
        this.ability = ability;
    }

    @Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();
        // Looks the referenced ability up for this entity and its power holder; a null result
        // makes the condition false without reading or writing the stored value.
        AbilityInstance contextInstance = this.ability.getEntry(entity, context.getPowerHolder());
        if (contextInstance == null) return false;

        // if ability is enabled for the first time (ontick = 1) randomize value (1 or 2)
        if (contextInstance.getEnabledTicks() == 1) {
            // Math.random() lies in [0,1), so times 2 gives [0,2), the int cast gives 0 or 1, and
            // adding 1 yields 1 or 2 with equal odds; e.g. 0.73 becomes 1.46, then 1, then 2.
            int randomNumber = (int)(Math.random() * 2) + 1;
            SymProperties.INT.set(entity, randomNumber);
        }

        // Read on every call, so the result stays fixed between rerolls and reflects whatever
        // SymProperties.INT last held, including values written elsewhere.
        int value = SymProperties.INT.get(entity);
        // Only 1 passes; 2 or any other stored number gives false.
        if (value == 1) { return true; } else { return false; }
    }

    @Override
    public ConditionSerializer<?> getSerializer() {
        return ConditionRegistry.INT.get();
    }

    public static class Serializer extends ConditionSerializer<RandomIntCondition> {

        public Serializer() {
            // POWER is registered with a null default, which lets make tell when the JSON leaves
            // it out.
            this.withProperty(AbilityEnabledCondition.Serializer.POWER, null);
            this.withProperty(AbilityEnabledCondition.Serializer.ABILITY, "ability_id");
        }

        /**
         * Parses the ability string alone first; when a power id is also present, that reference
         * is replaced by one built from the power and ability pair.
         */
        public RandomIntCondition make(JsonObject json) {
            AbilityReference abilityReference = AbilityReference.fromString(this.getProperty(json, AbilityEnabledCondition.Serializer.ABILITY));
            if (this.getProperty(json, AbilityEnabledCondition.Serializer.POWER) != null) {
                abilityReference = new AbilityReference(this.getProperty(json, AbilityEnabledCondition.Serializer.POWER), this.getProperty(json, AbilityEnabledCondition.Serializer.ABILITY));
            }

            return new RandomIntCondition(abilityReference);
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

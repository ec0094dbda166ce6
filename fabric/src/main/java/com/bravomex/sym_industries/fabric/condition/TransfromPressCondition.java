/*
 * Tracks the start and end of a referenced ability with two boolean SymProperties flags on the
 * entity, and is active while either flag is set. On the dependency's first enabled tick,
 * ABILITY_START is set and ABILITY_END cleared. Once the enabled ticks fall below the previous
 * tick's count, ABILITY_END is set and ABILITY_START cleared. In the code shown, once either flag
 * is set one of the two stays true, so after the first activation the condition keeps reporting
 * true.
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

public class TransfromPressCondition extends Condition
{
    /**
     * Ability whose enabled-tick changes drive the start and end flags.
     */
    private final AbilityReference ability;

    public TransfromPressCondition(AbilityReference ability)
    {
        this.ability = ability;
    }

    @Override
    public boolean active(DataContext context)
    {
        class_1309 entity = context.getLivingEntity();

        AbilityInstance dependency = this.ability.getEntry(entity, context.getPowerHolder());

        if (dependency == null)
        {
            // A missing dependency returns false before either flag is updated.
            return false;
        }
        else
        {

            // The !START guard makes this fire once per start. For example, on tick 1 with START
            // false, START becomes true and END false.
            if (!(SymProperties.ABILITY_START.get(entity)) && (dependency.getEnabledTicks() == 1)) {
                SymProperties.ABILITY_START.set(entity, true);
                SymProperties.ABILITY_END.set(entity, false);
            }

            // enabled ticks dropping means the ability is winding down
            boolean endAbility = (dependency.getPrevEnabledTicks() > dependency.getEnabledTicks());

            // Example: 5 previous enabled ticks and 4 now makes endAbility true, so if END was
            // false it becomes true and START false. The guard stops this being rewritten on every
            // tick of the wind-down.
            if (!(SymProperties.ABILITY_END.get(entity)) && endAbility) {
                SymProperties.ABILITY_END.set(entity, true);
                SymProperties.ABILITY_START.set(entity, false);
            }


            // The empty branch falls through to the return below; only when both flags are false
            // does the else return false.
            if((SymProperties.ABILITY_END.get(entity)) || (SymProperties.ABILITY_START.get(entity))){
            }
            else{
                return false;
            }


            // This is the same test as above, so reaching this line always yields true.
            return (SymProperties.ABILITY_END.get(entity)) || (SymProperties.ABILITY_START.get(entity));

        }
    }

    @Override
    public ConditionSerializer getSerializer()
    {
        return ConditionRegistry.TRANSFORM_PRESS.get();
    }

    public static class Serializer extends ConditionSerializer
    {
        public Serializer()
        {
            // POWER defaults to null, and make uses that to choose the single-string form of the
            // reference.
            this.withProperty(AbilityEnabledCondition.Serializer.POWER, null);
            this.withProperty(AbilityEnabledCondition.Serializer.ABILITY, "ability_id");
        }

        public Condition make(JsonObject json)
        {
            // Parses the reference from the ability string alone; this is replaced below when a
            // power id is present.
            AbilityReference abilityReference = AbilityReference.fromString(this.getProperty(json, AbilityEnabledCondition.Serializer.ABILITY));

            if (this.getProperty(json, AbilityEnabledCondition.Serializer.POWER) != null)
            {
                abilityReference = new AbilityReference(this.getProperty(json, AbilityEnabledCondition.Serializer.POWER), this.getProperty(json, AbilityEnabledCondition.Serializer.ABILITY));
            }

            return new TransfromPressCondition(abilityReference);
        }

        public String getDocumentationDescription()
        {
            return "";
        }
    }
}

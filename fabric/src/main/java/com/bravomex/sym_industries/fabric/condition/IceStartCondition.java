/*
 * Palladium condition active only when ICING_PROBLEM_TICK equals exactly 1 and IS_ICE is false. It
 * is the counterpart of IceStopCondition, which checks 99 with IS_ICE true.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class IceStartCondition extends Condition {

    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();
        // The exact match makes it active for one counter value only: 0 or 2 give false, and so
        // does 1 once IS_ICE is already true.
        return SymProperties.ICING_PROBLEM_TICK.get(entity) == 1 && !SymProperties.IS_ICE.get(entity);
    }


    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.ICE_START.get();
    }

    public static class Serializer extends ConditionSerializer{

        @Override
        public Condition make(JsonObject json) {
            return new IceStartCondition();
        }
        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

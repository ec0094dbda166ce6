/*
 * Palladium condition active only when ICING_PROBLEM_TICK equals exactly 99 and IS_ICE is true,
 * mirroring IceStartCondition's check for 1 with IS_ICE false.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class IceStopCondition extends Condition {

    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();
        // At 98 or 100 it is inactive, and at 99 it is also inactive if IS_ICE is false, so a
        // counter that skips 99 never activates it.
        return SymProperties.ICING_PROBLEM_TICK.get(entity) == 99 && SymProperties.IS_ICE.get(entity);
    }


    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.ICE_STOP.get();
    }

    public static class Serializer extends ConditionSerializer{

        @Override
        public Condition make(JsonObject json) {
            return new IceStopCondition();
        }
        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

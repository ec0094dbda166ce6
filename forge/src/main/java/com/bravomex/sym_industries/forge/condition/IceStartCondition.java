/*
 * Palladium condition that is true when ICING_PROBLEM_TICK is exactly 1 and IS_ICE is false; no
 * JSON fields are read.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class IceStartCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();

        // Equality rather than a threshold makes this hold only while the counter sits at 1: a
        // value of 1 gives true, while 0 or 2 give false. Any value is rejected once IS_ICE is
        // set.
        return SymProperties.ICING_PROBLEM_TICK.get(entity) == 1 && !SymProperties.IS_ICE.get(entity);
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.ICE_START.get();
    }

    public static class Serializer extends ConditionSerializer {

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

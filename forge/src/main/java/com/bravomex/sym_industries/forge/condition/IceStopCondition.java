/*
 * A condition that pairs the ICING_PROBLEM_TICK counter with the IS_ICE flag and holds at a single
 * counter value. The nested Serializer creates it without reading any JSON settings, and
 * getSerializer ties it to the ICE_STOP registry entry.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class IceStopCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        // Both properties are read from this entity. A counter at 98 or 100 gives false, and so
        // does 99 while IS_ICE is unset.
        LivingEntity entity = context.getLivingEntity();

        // True only when the counter is exactly 99 and IS_ICE is set. A counter that never equals
        // 99 never triggers this.
        return SymProperties.ICING_PROBLEM_TICK.get(entity) == 99 && SymProperties.IS_ICE.get(entity);
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.ICE_STOP.get();
    }

    public static class Serializer extends ConditionSerializer {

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

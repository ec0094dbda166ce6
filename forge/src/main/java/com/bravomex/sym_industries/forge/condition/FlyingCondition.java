/*
 * A condition that needs two checks on the context's living entity: Utils.isFlying first, then
 * m_20142_ on the same entity. The nested Serializer ignores its JSON, and getSerializer points at
 * the IS_FLYING registry entry.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.Utils;

import java.util.Objects;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class FlyingCondition extends Condition {

    @Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();

        // The entity must pass Utils.isFlying before m_20142_ decides the result.
        if (!Utils.isFlying(entity)) {
            return false;
        }

        // requireNonNull makes a missing entity throw here instead of returning false.
        return Objects.requireNonNull(entity).m_20142_();
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.IS_FLYING.get();
    }

    public static class Serializer extends ConditionSerializer{

        @Override
        public Condition make(JsonObject json) {
            // No settings are read from JSON, so every instance is identical.
            return new FlyingCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

/*
 * A Palladium condition that holds while the entity's transform timer is positive. The nested
 * Serializer builds it from JSON without reading any fields, and getSerializer ties instances back
 * to the ANIMATION_IS_PLAYING registry entry.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class AnimationIsPlayingCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();
        // Active only while the transform timer is above zero. A timer of zero or below counts as
        // no animation playing.
        return SymProperties.TRANSFORM_TIMER.get(entity) > 0;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.ANIMATION_IS_PLAYING.get();
    }

    public static class Serializer extends ConditionSerializer {

        @Override
        public Condition make(JsonObject json) {
            // The JSON is ignored, so every configured use behaves the same.
            return new AnimationIsPlayingCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

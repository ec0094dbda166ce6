/*
 * Reads the TRANSFORM_TIMER property of the context's living entity each time the condition is
 * checked. The nested Serializer builds a new instance without reading any JSON fields.
 * getSerializer ties each instance back to the registered ANIMATION_IS_PLAYING entry.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

/**
 * Active for as long as TRANSFORM_TIMER is positive. A timer of 0 or below counts as not playing.
 */
public class AnimationIsPlayingCondition extends Condition {

    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();
        // For example, a timer of 1 gives true, while 0 or -5 gives false.
        return SymProperties.TRANSFORM_TIMER.get(entity) > 0;
    }


    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.ANIMATION_IS_PLAYING.get();
    }
    public static class Serializer extends ConditionSerializer{

        @Override
        public Condition make(JsonObject json) {
            // The JSON is ignored, so every instance this returns behaves the same.
            return new AnimationIsPlayingCondition();
        }
        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

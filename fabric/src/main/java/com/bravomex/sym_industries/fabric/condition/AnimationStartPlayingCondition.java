/*
 * Checks the TRANSFORM_TIMER property of the context's living entity against a fixed limit each
 * time the condition is evaluated. The nested Serializer creates instances without reading the
 * JSON. getSerializer points back to the registered ANIMATION_START_PLAYING entry.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

/**
 * Active while TRANSFORM_TIMER is below 2, which includes 0 and 1. At a timer of 1 this condition
 * and AnimationIsPlayingCondition are both active.
 */
public class AnimationStartPlayingCondition extends Condition {

    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();
        // For example, timers of 0 and 1 give true and 2 gives false. A negative timer also
        // passes, because only the upper limit is checked.
        return SymProperties.TRANSFORM_TIMER.get(entity) < 2;
    }


    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.ANIMATION_START_PLAYING.get();
    }
    public static class Serializer extends ConditionSerializer{

        @Override
        public Condition make(JsonObject json) {
            return new AnimationStartPlayingCondition();
        }
        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

/*
 * Palladium condition that holds while the entity's TRANSFORM_TIMER property is below 2. Its
 * serializer builds it without reading any JSON fields, and getSerializer returns its registered
 * entry.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class AnimationStartPlayingCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();
        // Every timer value below 2 passes, including negatives: a timer of 1 gives true, a timer
        // of 2 gives false.
        return SymProperties.TRANSFORM_TIMER.get(entity) < 2;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.ANIMATION_START_PLAYING.get();
    }

    public static class Serializer extends ConditionSerializer {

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

/*
 * A condition that compares the MARK_42_ANIMATION integer property with 1. It does not check the
 * current mark id, so it works on any entity carrying the property. The nested Serializer builds
 * it without JSON settings, and getSerializer ties it to the MARK_42_ANIMATION entry.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class Mark42PlayingAnimationCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        // The comparison is exact, so 0 or any value above 2 leaves both Mark 42 animation
        // conditions false.
        LivingEntity entity = context.getLivingEntity();
        // True only while MARK_42_ANIMATION is 1. Value 2 is checked by
        // Mark42PlayingAnimation2Condition, so the two never hold at once.
        return SymProperties.MARK_42_ANIMATION.get(entity) == 1;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.MARK_42_ANIMATION.get();
    }

    public static class Serializer extends ConditionSerializer {

        @Override
        public Condition make(JsonObject json) {
            return new Mark42PlayingAnimationCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

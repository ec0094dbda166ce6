/*
 * A condition that compares the MARK_42_ANIMATION integer property with 2. It does not check the
 * current mark id, so it reads the property on any entity. The nested Serializer builds it without
 * JSON settings, and getSerializer ties it to MARK_42_ANIMATION_2.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class Mark42PlayingAnimation2Condition extends Condition {
    @Override
    public boolean active(DataContext context) {
        // Values other than 1 and 2, such as 0, make both Mark 42 animation conditions false.
        LivingEntity entity = context.getLivingEntity();
        // True only while MARK_42_ANIMATION is 2. Value 1 is checked by
        // Mark42PlayingAnimationCondition, so the two never hold at once.
        return SymProperties.MARK_42_ANIMATION.get(entity) == 2;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.MARK_42_ANIMATION_2.get();
    }

    public static class Serializer extends ConditionSerializer {

        @Override
        public Condition make(JsonObject json) {
            return new Mark42PlayingAnimation2Condition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

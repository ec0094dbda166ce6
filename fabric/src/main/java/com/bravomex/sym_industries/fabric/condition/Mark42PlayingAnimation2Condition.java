/*
 * Compares the MARK_42_ANIMATION property of the context's living entity with one fixed value each
 * time the condition is checked. The nested Serializer creates instances without reading the JSON.
 * getSerializer ties each instance to the registered MARK_42_ANIMATION_2 entry.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

/**
 * Active only while MARK_42_ANIMATION on the context's living entity holds 2.
 */
public class Mark42PlayingAnimation2Condition  extends Condition {

    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();


        // Any other value, such as 0 or 1, falls through to false. The if/else gives the same
        // result as returning the comparison itself.
        if ((SymProperties.MARK_42_ANIMATION.get(entity) == 2)){
            return true;
        }
        else {
            return false;
        }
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

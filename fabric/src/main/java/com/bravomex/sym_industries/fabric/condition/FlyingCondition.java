/*
 * Palladium condition active when Utils.isFlying reports the entity as flying and the entity's own
 * method_5624 also returns true.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.Utils;

import java.util.Objects;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class FlyingCondition extends Condition {

    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();
        // Because && short-circuits, requireNonNull and method_5624 run only after isFlying
        // returns true. A null entity at that point throws NullPointerException rather than giving
        // false.
        return Utils.isFlying(entity) && (Objects.requireNonNull(entity).method_5624());
    }


    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.IS_FLYING.get();
    }

    public static class Serializer extends ConditionSerializer{

        @Override
        public Condition make(JsonObject json) {
            return new FlyingCondition();
        }
        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

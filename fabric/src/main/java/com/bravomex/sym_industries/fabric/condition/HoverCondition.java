/*
 * Returns the IS_HOVER property of the context's living entity as the condition's state. The
 * nested Serializer builds instances without reading the JSON. getSerializer links each instance
 * to the registered IS_HOVER entry.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

/**
 * Active exactly when IS_HOVER is true. No suit or mark check is made here.
 */
public class HoverCondition extends Condition {

    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();
        // The property's value is returned as read, with no other check added.
        return SymProperties.IS_HOVER.get(entity);
    }


    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.IS_HOVER.get();
    }

    public static class Serializer extends ConditionSerializer{

        @Override
        public Condition make(JsonObject json) {
            // The JSON is ignored, so every instance this creates behaves the same.
            return new HoverCondition();
        }
        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

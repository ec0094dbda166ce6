/*
 * Exposes the entity's IS_HOVER property as a condition under the IS_HOVER registry entry. The
 * nested Serializer makes a new instance for any JSON without reading settings.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class HoverCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();
        // Reads the IS_HOVER flag directly. Whatever sets that flag decides hovering, and no suit
        // or key check is added here.
        return SymProperties.IS_HOVER.get(entity);
    }

    @Override
    public ConditionSerializer getSerializer() {
        // The registry entry has the same IS_HOVER name as the property read in active.
        return ConditionRegistry.IS_HOVER.get();
    }

    public static class Serializer extends ConditionSerializer {

        @Override
        public Condition make(JsonObject json) {
            // Instances hold no state, so each one gives the same result for the same entity.
            return new HoverCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

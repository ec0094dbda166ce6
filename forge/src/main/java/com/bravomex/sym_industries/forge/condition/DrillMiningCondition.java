/*
 * Palladium condition for drill mining. It is false unless Utils.isFullSuit accepts the entity
 * with the argument 25; after that it is true only while both RIGHT_KEY_DOWN_TICK and
 * LEFT_KEY_DOWN_TICK are positive. The serializer reads no JSON fields.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class DrillMiningCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();

        if (!Utils.isFullSuit(entity,25)) {
            return false;
        }

        // Both counters must be above zero at the same time: right 4 with left 0 gives false, and
        // right 4 with left 1 gives true.
        return SymProperties.RIGHT_KEY_DOWN_TICK.get(entity) > 0 && SymProperties.LEFT_KEY_DOWN_TICK.get(entity) > 0;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.IS_DRILL_MINING.get();
    }

    public static class Serializer extends ConditionSerializer {

        @Override
        public Condition make(JsonObject json) {
            return new DrillMiningCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

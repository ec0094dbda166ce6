/*
 * Palladium condition active while an entity wears the full mark 25 suit and both the right and
 * left key-down tick counters are above zero.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class DrillMiningCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();
        // All three checks must pass, so RIGHT_KEY_DOWN_TICK at 3 with LEFT_KEY_DOWN_TICK at 0 is
        // inactive. Evaluation stops at the first failing check, and the suit test runs first.
        return Utils.isFullSuit(entity,"25") && SymProperties.RIGHT_KEY_DOWN_TICK.get(entity) > 0 && SymProperties.LEFT_KEY_DOWN_TICK.get(entity) > 0;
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

/*
 * Condition that is active exactly when Utils.isMk1FlamethrowerEnergyBar reports true for the
 * context's living entity. The serializer reads no JSON properties and builds a fresh, stateless
 * instance each time.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.Utils;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class Mk1Flamethrower extends Condition {

    @Override
    public boolean active(DataContext context) {
        // The entity goes straight to the helper without a null check, so the helper decides what
        // happens when the context has no living entity.
        class_1309 entity = context.getLivingEntity();


        if (Utils.isMk1FlamethrowerEnergyBar(entity)){
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.MK_1_FLAMETHROWER.get();
    }

    public static class Serializer extends ConditionSerializer {

        @Override
        public Condition make(JsonObject json) {
            return new Mk1Flamethrower();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }

}

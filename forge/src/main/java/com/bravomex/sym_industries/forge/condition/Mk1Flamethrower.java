/*
 * Wraps Utils.isMk1FlamethrowerEnergyBar as a condition under the MK_1_FLAMETHROWER registry
 * entry, passing it the context's living entity. The nested Serializer builds instances without
 * reading JSON settings.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.Utils;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class Mk1Flamethrower extends Condition {
    @Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();
        // The result is exactly Utils.isMk1FlamethrowerEnergyBar. No key or suit test is added
        // here.
        return Utils.isMk1FlamethrowerEnergyBar(entity);
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.MK_1_FLAMETHROWER.get();
    }

    public static class Serializer extends ConditionSerializer {

        @Override
        public Condition make(JsonObject json) {
            // With no fields to configure, every instance made from data behaves the same, and the
            // result depends only on the entity.
            return new Mk1Flamethrower();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

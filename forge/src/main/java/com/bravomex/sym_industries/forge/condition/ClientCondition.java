/*
 * Palladium condition that checks two synced flags, but only for entities whose mark id is in
 * Utils.marks. An entity with an unlisted id always passes; otherwise both CLIENT and
 * IS_USER_VALID must be true. It is built from JSON with no fields.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class ClientCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        context.getLevel();
        LivingEntity entity = context.getLivingEntity();

        // The list check comes first, so an entity with an unlisted mark id passes without its
        // CLIENT or IS_USER_VALID properties being read.
        if(!Utils.marks.contains(Utils.getMkIdByEntity(entity))) {
            return true;
        }

        return SymProperties.CLIENT.get(entity) && SymProperties.IS_USER_VALID.get(entity);
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.CLIENT.get();
    }

    public static class Serializer extends ConditionSerializer {

        @Override
        public Condition make(JsonObject json) {
            return new ClientCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

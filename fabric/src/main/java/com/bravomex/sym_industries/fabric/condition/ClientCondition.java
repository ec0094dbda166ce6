/*
 * Palladium condition for entities whose mark id is in Utils.exclusiveMarks: it is active only
 * when both the CLIENT and IS_USER_VALID properties are true. For every other mark it is always
 * active.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class ClientCondition extends Condition {
    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();
        if(Utils.exclusiveMarks.contains(Utils.getMkByEntity(entity))){
            return (boolean)SymProperties.CLIENT.get(entity) && (boolean)SymProperties.IS_USER_VALID.get(entity);
        }
        return true;
    }


    @Override
    public ConditionSerializer getSerializer() {
        // Ties this condition to the ConditionRegistry.CLIENT entry, registered under
        // symindustries_client.
        return ConditionRegistry.CLIENT.get();
    }
    public static class Serializer extends ConditionSerializer {
        @Override
        public Condition make(JsonObject json) {
            // No JSON fields are read, so every parsed instance behaves the same.
            return new ClientCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

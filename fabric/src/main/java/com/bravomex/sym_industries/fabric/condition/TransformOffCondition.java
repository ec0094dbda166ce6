/*
 * Palladium condition that looks up the context entity's mark through Utils.getMkByEntity and
 * compares that mark's own transform property with "off". The nested serializer reads nothing from
 * JSON, and getSerializer returns the TRANSFORM_OFF registry entry.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import java.util.Objects;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

/**
 * True only when the current mark's transform state is exactly "off"; marks other than 5, 7 and 42
 * give false.
 */
public class TransformOffCondition extends Condition {
    @Override
    public boolean active(DataContext dataContext) {
        // Each branch below looks the mark up again from this entity, testing 5, then 7, then 42.
        class_1309 entity = dataContext.getLivingEntity();

        // Mark ids are compared as strings, and requireNonNull throws when the context has no
        // living entity.
        if (Utils.getMkByEntity(Objects.requireNonNull(entity)).equals("5")) {
            // A mark 5 entity whose MARK_5_TRANSFORM holds "up" gives false here.
            return (SymProperties.MARK_5_TRANSFORM.get(entity)).equals("off");
        }
        else if (Utils.getMkByEntity(Objects.requireNonNull(entity)).equals("7")) {
            return (SymProperties.MARK_7_TRANSFORM.get(entity)).equals("off");

        }
        else if (Utils.getMkByEntity(Objects.requireNonNull(entity)).equals("42")) {
            return (SymProperties.MARK_42_TRANSFORM.get(entity)).equals("off");
        }
        else {
            // An unlisted mark such as "25" returns here without reading any transform property.
            return false;
        }
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.TRANSFORM_OFF.get();
    }

    public static class Serializer extends ConditionSerializer {
        public Serializer() {
        }
        /**
         * The JSON is ignored, since this condition takes no settings.
         */
        public Condition make(JsonObject json) {
            return new TransformOffCondition();
        }

        public String getDocumentationDescription() {
            return "";
        }
    }
}

/*
 * Palladium condition, the "up" counterpart of TransformOffCondition: it looks up the context
 * entity's mark with Utils.getMkByEntity and checks that mark's transform property for "up".
 * getSerializer returns the TRANSFORM_UP registry entry, whose Serializer builds a fresh instance
 * without reading any JSON.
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
 * True only when the current mark's transform state is exactly "up"; unlisted marks give false.
 */
public class TransformUpCondition extends Condition {
    @Override
    public boolean active(DataContext dataContext) {
        // The mark is fetched anew in every branch, so marks are tried as 5, 7, 42 in order.
        class_1309 entity = dataContext.getLivingEntity();

        // requireNonNull makes a context without a living entity throw rather than look up a mark
        // for null.
        if (Utils.getMkByEntity(Objects.requireNonNull(entity)).equals("5")) {

            return (SymProperties.MARK_5_TRANSFORM.get(entity)).equals("up");
        }
        else if (Utils.getMkByEntity(Objects.requireNonNull(entity)).equals("7")) {

            // Mark 7 is judged only by MARK_7_TRANSFORM; the other marks' properties are not
            // consulted.
            return (SymProperties.MARK_7_TRANSFORM.get(entity)).equals("up");

        }
        else if (Utils.getMkByEntity(Objects.requireNonNull(entity)).equals("42")) {
            return (SymProperties.MARK_42_TRANSFORM.get(entity)).equals("up");
        }
        else {
            return false;
        }
    }

    @Override
    public ConditionSerializer getSerializer() {
        // Hands back the shared serializer held by ConditionRegistry.TRANSFORM_UP instead of
        // building one.
        return ConditionRegistry.TRANSFORM_UP.get();
    }

    public static class Serializer extends ConditionSerializer {
        public Serializer() {
        }
        public Condition make(JsonObject json) {
            return new TransformUpCondition();
        }

        public String getDocumentationDescription() {
            return "";
        }
    }
}

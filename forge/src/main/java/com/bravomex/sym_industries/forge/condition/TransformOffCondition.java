/*
 * True only when the entity's mark-specific transform property reads "off". The mark id from
 * Utils.getMkIdByEntity chooses between marks 5, 7 and 42, and any other id gives false. Every
 * branch returns, so the unbraced if chain behaves as an else-if sequence. The nested Serializer
 * reads nothing from the JSON.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.util.Objects;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class TransformOffCondition extends Condition {
	
	@Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();

        // requireNonNull throws if the context carries no living entity, instead of the condition
        // returning false.
        if (Utils.getMkIdByEntity(Objects.requireNonNull(entity)) == 5) {
        	return SymProperties.MARK_5_TRANSFORM.get(entity).equals("off");
        } if (Utils.getMkIdByEntity(Objects.requireNonNull(entity)) == 7) {
        	return SymProperties.MARK_7_TRANSFORM.get(entity).equals("off");
        } if (Utils.getMkIdByEntity(Objects.requireNonNull(entity)) == 42) {
        	return SymProperties.MARK_42_TRANSFORM.get(entity).equals("off");
        } return false;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.TRANSFORM_OFF.get();
    }

    public static class Serializer extends ConditionSerializer<TransformOffCondition> {

        /**
         * No JSON properties are read, so every instance behaves identically.
         */
        public TransformOffCondition make(JsonObject json) {
            return new TransformOffCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

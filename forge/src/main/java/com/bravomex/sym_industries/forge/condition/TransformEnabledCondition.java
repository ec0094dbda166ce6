/*
 * Reports whether the entity's suit is in a transform state of either "off" or "up". The mark id
 * that Utils.getMkIdByEntity returns for the entity chooses which stored property is read. Marks 5
 * and 42 check their own transform property directly. Mark 7 also requires both the transformation
 * and suit abilities of the mk7 power to be present. Any other mark id gives false, and the nested
 * Serializer reads no JSON properties.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.util.context.DataContext;

public class TransformEnabledCondition extends Condition {

	@Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();

        // requireNonNull throws when the context has no living entity, so that case fails with an
        // exception rather than returning false; the mark lookup is repeated in each else-if.
        if (Utils.getMkIdByEntity(Objects.requireNonNull(entity)) == 5) {
        	return SymProperties.MARK_5_TRANSFORM.get(entity).equals("off") || SymProperties.MARK_5_TRANSFORM.get(entity).equals("up");
        } else if (Utils.getMkIdByEntity(Objects.requireNonNull(entity)) == 7) {
        	ResourceLocation power7 = Mod.getPower("mk7");
        	AbilityInstance transformation = AbilityUtil.getInstance(entity, power7, "transformation");
        	AbilityInstance suit = AbilityUtil.getInstance(entity, power7, "suit");
        	
        	// If either ability instance is null, this branch falls through to the final false
        	// even when MARK_7_TRANSFORM holds "off" or "up".
        	if (transformation != null && suit != null) {
        		boolean discardJetMode = SymProperties.MARK_7_TRANSFORM.get(entity).equals("off");
        		boolean useJetMode = SymProperties.MARK_7_TRANSFORM.get(entity).equals("up");
            	return discardJetMode || useJetMode;
        	}
        } else if (Utils.getMkIdByEntity(Objects.requireNonNull(entity)) == 42) {
        	return SymProperties.MARK_42_TRANSFORM.get(entity).equals("off") || SymProperties.MARK_42_TRANSFORM.get(entity).equals("up");
        }
        
        return false;

    }

    @Override
    public ConditionSerializer getSerializer() {
        // Returns the serializer registered as ConditionRegistry.TRANSFORM_ENABLED, whose make
        // ignores its JSON.
        return ConditionRegistry.TRANSFORM_ENABLED.get();
    }

    public static class Serializer extends ConditionSerializer<TransformEnabledCondition> {

        public TransformEnabledCondition make(JsonObject json) {
            return new TransformEnabledCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }

}

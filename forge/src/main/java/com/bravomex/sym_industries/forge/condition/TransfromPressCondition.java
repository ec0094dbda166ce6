/*
 * Tracks presses and releases of a linked ability with two flags kept on the entity, ABILITY_START
 * and ABILITY_END, and is true while either flag is set. The ability's first enabled tick sets
 * START and clears END. A drop in its enabled ticks sets END and clears START. Because each latch
 * clears the other, once a press has been seen the condition stays true through later releases and
 * presses. The nested Serializer builds the ability reference from JSON the same way as other
 * ability-linked conditions.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.AbilityEnabledCondition;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityReference;
import net.threetag.palladium.util.context.DataContext;

public class TransfromPressCondition extends Condition {

	private final AbilityReference ability;

	public TransfromPressCondition(AbilityReference ability) {
		this.ability = ability;
	}

	@Override
	public boolean active(DataContext context) {
		LivingEntity entity = context.getLivingEntity();
		// A null instance returns false before either flag is read or written.
		AbilityInstance dependency = ability.getEntry(entity, context.getPowerHolder());
		if (dependency == null) {
			return false;
		}

		// latch the start flag on the first enabled tick
		if (!SymProperties.ABILITY_START.get(entity) && dependency.getEnabledTicks() == 1) {
			SymProperties.ABILITY_START.set(entity, true);
			SymProperties.ABILITY_END.set(entity, false);
		}

		// A release is inferred when the previous tick count exceeds the current one, e.g.
		// previous 5 and current 4 as the counter winds down.
		boolean hasReleasedAbility = dependency.getPrevEnabledTicks() > dependency.getEnabledTicks();

		// latch the end flag once the enabled ticks start dropping
		if (!SymProperties.ABILITY_END.get(entity) && hasReleasedAbility) {
			SymProperties.ABILITY_END.set(entity, true);
			SymProperties.ABILITY_START.set(entity, false);
		}

		// After the first press exactly one latch is set, so this returns true from then on unless
		// something else resets both properties.
		return SymProperties.ABILITY_END.get(entity) || SymProperties.ABILITY_START.get(entity);
	}

	@Override
	public ConditionSerializer getSerializer() {
		return ConditionRegistry.TRANSFORM_PRESS.get();
	}

	public static class Serializer extends ConditionSerializer<TransfromPressCondition> {
		public Serializer() {
			this.withProperty(AbilityEnabledCondition.Serializer.POWER, null);
			this.withProperty(AbilityEnabledCondition.Serializer.ABILITY, "ability_id");
		}

		public TransfromPressCondition make(JsonObject json) {
			AbilityReference abilityReference = AbilityReference
					.fromString(this.getProperty(json, AbilityEnabledCondition.Serializer.ABILITY));
			// When a power id is given, it replaces the ability-only reference parsed just above.
			if (this.getProperty(json, AbilityEnabledCondition.Serializer.POWER) != null) {
				abilityReference = new AbilityReference(this.getProperty(json, AbilityEnabledCondition.Serializer.POWER),
						this.getProperty(json, AbilityEnabledCondition.Serializer.ABILITY));
			}
			return new TransfromPressCondition(abilityReference);
		}

		@Override
		public String getDocumentationDescription() {
			return "";
		}
	}

}

/*
 * Reports whether the entity's current mark, taken from Utils.getMkByEntity, is in the "off" or
 * "up" transform state. It reads the per-mark SymProperties entry for marks "5", "7" and "42".
 * Mark "7" also needs both its "transformation" and "suit" abilities to exist under the mk7 power
 * before the state is checked. Any other mark makes the condition inactive.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import java.util.Objects;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.util.context.DataContext;

public class TransformEnabledCondition extends Condition {
    @Override
    public boolean active(DataContext dataContext) {
        class_1309 entity = dataContext.getLivingEntity();

        // requireNonNull throws a NullPointerException when the context holds no living entity
        // instead of returning false.
        if (Utils.getMkByEntity(Objects.requireNonNull(entity)).equals("5")) {

            // Any state other than "off" or "up" makes mark 5 inactive.
            return (SymProperties.MARK_5_TRANSFORM.get(entity)).equals("off") || (SymProperties.MARK_5_TRANSFORM.get(entity)).equals("up");
        }
        else if (Utils.getMkByEntity(Objects.requireNonNull(entity)).equals("7")) {

            class_2960 mk7 = Mod.getPower("mk7");
            AbilityInstance transformation = AbilityUtil.getInstance(entity, mk7, "transformation");
            AbilityInstance suit = AbilityUtil.getInstance(entity, mk7, "suit");


            // If either ability instance is missing for this entity, the condition returns false
            // without reading the mark 7 transform state.
            if (transformation == null || suit == null) {
                return false;
            }

            boolean isOff = (SymProperties.MARK_7_TRANSFORM.get(entity)).equals("off");
            boolean isUp = (SymProperties.MARK_7_TRANSFORM.get(entity)).equals("up");

            return isOff || isUp;

        }
        else if (Utils.getMkByEntity(Objects.requireNonNull(entity)).equals("42")) {
            // Mark 42 follows the same "off" or "up" rule as mark 5, using its own property.
            return (SymProperties.MARK_42_TRANSFORM.get(entity)).equals("off") || (SymProperties.MARK_42_TRANSFORM.get(entity)).equals("up");
        }
        else {
            // Marks without a transform property never pass.
            return false;
        }
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.TRANSFORM_ENABLED.get();
    }

    public static class Serializer extends ConditionSerializer {
        public Serializer() {
        }
        public Condition make(JsonObject json) {
            // No properties are read, so every JSON yields an identical condition.
            return new TransformEnabledCondition();
        }

        public String getDocumentationDescription() {
            return "";
        }
    }
}

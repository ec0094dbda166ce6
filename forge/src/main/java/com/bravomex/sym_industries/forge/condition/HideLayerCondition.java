/*
 * Decides the HIDE_SKIN_LAYERS condition from the current mark id, that mark's transform state
 * string and the shared transform timer. Marks 5, 7 and 42 each have their own state property and
 * timer window, and any other mark falls through to true. For a listed mark, state "none" gives
 * false, "off" gives false until the timer reaches the mark's threshold, and "up" gives false once
 * the timer passes the mark's limit.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class HideLayerCondition extends Condition{

    @Override
    public boolean active(DataContext context) {
        LivingEntity entity = context.getLivingEntity();

        // The mark id is read once and reused by all three blocks, and at most one block can match
        // it.
        int markId = Utils.getMkIdByEntity(entity);

        // Mark 7: off passes from timer 160, and up passes only up to 180.
        if (markId == 7) {
            if(SymProperties.MARK_7_TRANSFORM.get(entity).equals("none")) {
                return false;
            }

            if(SymProperties.MARK_7_TRANSFORM.get(entity).equals("off") && SymProperties.TRANSFORM_TIMER.get(entity) < 160) {
                return false;
            }

            // For example, timer 180 still passes while 181 returns false. A state other than
            // none, off or up skips all three checks and returns true.
            if(SymProperties.MARK_7_TRANSFORM.get(entity).equals("up") && SymProperties.TRANSFORM_TIMER.get(entity) > 180)
            {
                return false;
            }
        }



        // Mark 5: off passes from timer 100, and up passes only up to 160.
        if (markId == 5) {
            if(SymProperties.MARK_5_TRANSFORM.get(entity).equals("none")) {
                return false;
            }

            if(SymProperties.MARK_5_TRANSFORM.get(entity).equals("off") && SymProperties.TRANSFORM_TIMER.get(entity) < 100) {
                return false;
            }

            if(SymProperties.MARK_5_TRANSFORM.get(entity).equals("up") && SymProperties.TRANSFORM_TIMER.get(entity) > 160) {
                return false;
            }
        }


        // Mark 42: off passes from timer 70, and up passes only up to 380.
        if (markId == 42) {
            if(SymProperties.MARK_42_TRANSFORM.get(entity).equals("none")) {
                return false;
            }

            if(SymProperties.MARK_42_TRANSFORM.get(entity).equals("off") && SymProperties.TRANSFORM_TIMER.get(entity) < 70) {
                return false;
            }

            if(SymProperties.MARK_42_TRANSFORM.get(entity).equals("up") && SymProperties.TRANSFORM_TIMER.get(entity) > 380) {
                return false;
            }
        }

        // Reached for any mark other than 5, 7 or 42, and for a listed mark whose state passed its
        // checks.
        return true;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.HIDE_SKIN_LAYERS.get();
    }

    public static class Serializer extends  ConditionSerializer {

        @Override
        public Condition make(JsonObject json) {
            return new HideLayerCondition();
        }

        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}

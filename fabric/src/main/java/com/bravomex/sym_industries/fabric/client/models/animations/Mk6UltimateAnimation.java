/*
 * Raises both arms while the "laser" ability of the "mk6" power is enabled and lowers them after
 * it is turned off. Enabled, it feeds MK_6_ULTIMATE_ENABLE to getInterpolated with span 7.
 * Disabled, it feeds 5 - MK_6_ULTIMATE_DISABLE with span 5 and takes the result off the full pose,
 * only while that counter is above 0. Third person rotates the arms after resetting them; first
 * person sets positions and rotations without reset calls.
 */
package com.bravomex.sym_industries.fabric.client.models.animations;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_572;
import net.minecraft.class_742;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

public class Mk6UltimateAnimation extends PalladiumAnimation {

    public Mk6UltimateAnimation(int priority) {
        super(priority);
    }

    @Override
    public void animate(Builder builder, class_742 abstractClientPlayer, class_572<?> model, FirstPersonContext firstPersonContext, float partialTicks)
    {
        // active is true in third person; the first-person pose is the else branch.
        boolean active = !firstPersonContext.firstPerson();
        if(AbilityUtil.isEnabled(abstractClientPlayer,Mod.getPower("mk6"),"laser"))
        {
            int tick =  SymProperties.MK_6_ULTIMATE_ENABLE.get(abstractClientPlayer);
            float raiseXRot = Utils.getInterpolated(tick, partialTicks,7,90) ;
            float raiseZRot = Utils.getInterpolated(tick, partialTicks,7,40) ;
            if (active)
            {
                // Both arms get the negated X pitch and mirrored Z rotation, with no Y rotation.
                builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-raiseXRot).setZRotDegrees(raiseZRot);
                builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-raiseXRot).setZRotDegrees(-raiseZRot);
            }
            else {
                float offsetX = Utils.getInterpolated(tick, partialTicks,7,5) ;
                float offsetY = Utils.getInterpolated(tick, partialTicks,7,1) ;
                float offsetZ = Utils.getInterpolated(tick, partialTicks,7,4) ;

                float xRot = Utils.getInterpolated(tick, partialTicks,7,8.5f) ;
                float yRot = Utils.getInterpolated(tick, partialTicks,7,32.5f) ;
                float zRot = Utils.getInterpolated(tick, partialTicks,7,33) ;


                // The right arm takes negative X position and negative rotations, the left arm the
                // positive ones; both share the same Y and Z positions and X rotation.
                builder.get(PlayerModelPart.RIGHT_ARM).setY(-offsetY).setX(-offsetX).setZ(offsetZ).setXRotDegrees(-xRot).setYRotDegrees(-yRot).setZRotDegrees(-zRot);
                builder.get(PlayerModelPart.LEFT_ARM).setY(-offsetY).setX(offsetX).setZ(offsetZ).setXRotDegrees(-xRot).setYRotDegrees(yRot).setZRotDegrees(zRot);

            }

        }
        else
        {
            int tick =  SymProperties.MK_6_ULTIMATE_DISABLE.get(abstractClientPlayer);
            // With the counter at 0 or below the arms are left as the builder has them.
            if( tick>0)
            {
                if (active)
                {
                    // The step is 5 - tick, so it grows as tick falls: tick 5 passes 0, tick 1
                    // passes 4.
                    float raiseXRot = Utils.getInterpolated( 5-tick, partialTicks,5,90) ;
                    float raiseZRot = Utils.getInterpolated( 5-tick, partialTicks,5,40) ;

                    // The constants -90 and 40 match the enable branch's end values: with
                    // raiseXRot 0 the arm is at X -90 and Z 40, and with raiseXRot 90 and
                    // raiseZRot 40 both are 0.
                    builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-90f+raiseXRot).setZRotDegrees(40f-raiseZRot);
                    builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-90f+raiseXRot).setZRotDegrees(-40f+raiseZRot);
                }
                else {

                    float offsetX = Utils.getInterpolated(5-tick, partialTicks,5,5f) ;
                    float offsetY = Utils.getInterpolated(5-tick, partialTicks,5,1) ;
                    float offsetZ = Utils.getInterpolated(5-tick, partialTicks,5,4) ;

                    float xRot = Utils.getInterpolated(5-tick, partialTicks,5,8.5f) ;
                    float yRot = Utils.getInterpolated(5-tick, partialTicks,5,32.5f) ;
                    float zRot = Utils.getInterpolated(5-tick, partialTicks,5,33) ;

                    // The constants are the enable branch's first-person end values with their
                    // signs; each offset walks them back toward 0, e.g. offsetX 5 puts the right
                    // arm at X 0.
                    builder.get(PlayerModelPart.RIGHT_ARM).setY(-1f+offsetY).setX(-5+offsetX).setZ(4-offsetZ).setXRotDegrees(-8.5f+xRot).setYRotDegrees(-32.5f+yRot).setZRotDegrees(-33+zRot);
                    builder.get(PlayerModelPart.LEFT_ARM).setY(-1f+offsetY).setX(5-offsetX).setZ(4-offsetZ).setXRotDegrees(-8.5f+xRot).setYRotDegrees(32.5f-yRot).setZRotDegrees(33-zRot);
                }
            }

        }



    }

}

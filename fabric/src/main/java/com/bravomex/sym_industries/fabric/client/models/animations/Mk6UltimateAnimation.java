package com.bravomex.sym_industries.fabric.client.models.animations;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_572;
import net.minecraft.class_742;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

/**
 * Arm pose for the mk6 "laser" ability. Arms rise with MK_6_ULTIMATE_ENABLE while it is enabled,
 * then are brought back by MK_6_ULTIMATE_DISABLE while that stays above 0.
 */
public class Mk6UltimateAnimation extends PalladiumAnimation {

    public Mk6UltimateAnimation(int priority) {
        super(priority);
    }

    @Override
    public void animate(Builder builder, class_742 abstractClientPlayer, class_572<?> model, FirstPersonContext firstPersonContext, float partialTicks)
    {
        boolean active = !firstPersonContext.firstPerson();
        if(AbilityUtil.isEnabled(abstractClientPlayer,Mod.getPower("mk6"),"laser"))
        {
            int tick =  SymProperties.MK_6_ULTIMATE_ENABLE.get(abstractClientPlayer);
            float x = Utils.getInterpolated(tick, partialTicks,7,90) ;
            float z = Utils.getInterpolated(tick, partialTicks,7,40) ;
            // Third person resets rotations and raises both arms. First person only adds offsets
            // and rotations on top of the current pose.
            if (active)
            {
                builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-x).setZRotDegrees(z);
                builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-x).setZRotDegrees(-z);
            }
            else {
                float x1 = Utils.getInterpolated(tick, partialTicks,7,5) ;
                float y = Utils.getInterpolated(tick, partialTicks,7,1) ;
                float z1 = Utils.getInterpolated(tick, partialTicks,7,4) ;

                float xa1 = Utils.getInterpolated(tick, partialTicks,7,8.5f) ;
                float ya1 = Utils.getInterpolated(tick, partialTicks,7,32.5f) ;
                float za1 = Utils.getInterpolated(tick, partialTicks,7,33) ;


                // The left arm mirrors the right: X offset and Y/Z rotations flip sign, while Y
                // offset, Z offset and X rotation stay the same.
                builder.get(PlayerModelPart.RIGHT_ARM).setY(-y).setX(-x1).setZ(z1).setXRotDegrees(-xa1).setYRotDegrees(-ya1).setZRotDegrees(-za1);
                builder.get(PlayerModelPart.LEFT_ARM).setY(-y).setX(x1).setZ(z1).setXRotDegrees(-xa1).setYRotDegrees(ya1).setZRotDegrees(za1);

            }

        }
        else
        {
            int tick =  SymProperties.MK_6_ULTIMATE_DISABLE.get(abstractClientPlayer);
            if( tick>0)
            {
                if (active)
                {
                    // 5 - tick is the progress, so tick 5 gives 0 and the arms start at the full
                    // raised pose of -90 and ±40 degrees.
                    float x = Utils.getInterpolated( 5-tick, partialTicks,5,90) ;
                    float z = Utils.getInterpolated( 5-tick, partialTicks,5,40) ;

                    builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-90f+x).setZRotDegrees(40f-z);
                    builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-90f+x).setZRotDegrees(-40f+z);
                }
                else {

                    float x1 = Utils.getInterpolated(5-tick, partialTicks,5,5f) ;
                    float y = Utils.getInterpolated(5-tick, partialTicks,5,1) ;
                    float z1 = Utils.getInterpolated(5-tick, partialTicks,5,4) ;

                    float xa1 = Utils.getInterpolated(5-tick, partialTicks,5,8.5f) ;
                    float ya1 = Utils.getInterpolated(5-tick, partialTicks,5,32.5f) ;
                    float za1 = Utils.getInterpolated(5-tick, partialTicks,5,33) ;

                    // These constants equal the first-person raise with every getInterpolated term
                    // at its full value: Y -1, X ∓5, Z 4, rotations -8.5, ∓32.5 and ∓33. Progress
                    // 0 therefore continues from that pose.
                    builder.get(PlayerModelPart.RIGHT_ARM).setY(-1f+y).setX(-5+x1).setZ(4-z1).setXRotDegrees(-8.5f+xa1).setYRotDegrees(-32.5f+ya1).setZRotDegrees(-33+za1);
                    builder.get(PlayerModelPart.LEFT_ARM).setY(-1f+y).setX(5-x1).setZ(4-z1).setXRotDegrees(-8.5f+xa1).setYRotDegrees(32.5f-ya1).setZRotDegrees(33-za1);
                }
            }

        }



    }

}

/*
 * Poses both arms of a player holding the mk3 power according to the BULLET_SHIELD_TICK property.
 * Nothing changes unless that tick is above zero. When the bullet_shield ability is enabled, the
 * arms follow a raise-and-hold pose; when it is disabled, they follow a lowering pose for ticks 1
 * to 5. Every pose resets each arm's rotations, then sets degrees and a Z offset through the
 * Palladium Builder. Utils.getInterpolated supplies the in-between values.
 */
package com.bravomex.sym_industries.fabric.client.models.animations;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_572;
import net.minecraft.class_742;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

public class BulletShieldAnimation extends PalladiumAnimation {

    public BulletShieldAnimation(int priority) {
        super(priority);
    }


    @Override
    public void animate(Builder builder, class_742 player, class_572<?> model, FirstPersonContext firstPersonContext, float partialTicks) {
        if(AbilityUtil.hasPower(player, Mod.getPower("mk3"))) {
            int shieldTick = SymProperties.BULLET_SHIELD_TICK.get(player);

            if (shieldTick > 0) {
                if(AbilityUtil.isEnabled(player, Mod.getPower("mk3"), "bullet_shield")) {
                    // Ticks 1 to 4 blend toward the held pose. Utils.getInterpolated gets the
                    // current tick, partialTicks, a span of 5 and a target of 99, 33, 2 or 50. The
                    // results are signed to match the held pose below: negated everywhere except
                    // the left arm's Y rotation.
                    if (shieldTick < 5) {
                        float rightArmAngleX = Utils.getInterpolated(shieldTick, partialTicks, 5, 99);
                        float rightArmAngleYZ = Utils.getInterpolated(shieldTick, partialTicks, 5, 33);
                        float rightArmTranslateZ = Utils.getInterpolated(shieldTick, partialTicks, 5, 2);
                        float leftArmAngleXY = Utils.getInterpolated(shieldTick, partialTicks, 5, 50);

                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot();
                        builder.get(PlayerModelPart.RIGHT_ARM).setXRotDegrees(-rightArmAngleX);
                        builder.get(PlayerModelPart.RIGHT_ARM).setYRotDegrees(-rightArmAngleYZ);
                        builder.get(PlayerModelPart.RIGHT_ARM).setZRotDegrees(-rightArmAngleYZ);
                        builder.get(PlayerModelPart.RIGHT_ARM).setZ(-rightArmTranslateZ);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot();
                        builder.get(PlayerModelPart.LEFT_ARM).setXRotDegrees(-leftArmAngleXY);
                        builder.get(PlayerModelPart.LEFT_ARM).setYRotDegrees(leftArmAngleXY);
                        builder.get(PlayerModelPart.LEFT_ARM).setZRotDegrees(-5);
                        builder.get(PlayerModelPart.LEFT_ARM).setZ(-rightArmTranslateZ);
                    } else {
                        // Tick 5 and above hold the end pose. The right arm sits at -99 on X and
                        // -33 on Y and Z, and the left arm at -50 on X and 50 on Y. Both arms take
                        // a Z offset of -2, and the left arm's Z rotation stays at -5 as in the
                        // blend.
                        float xRightArm = -99, yzRightArm = -33, translateZ = -2, xLeftArm = -50, yLeftArm = 50;
                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot();
                        builder.get(PlayerModelPart.RIGHT_ARM).setXRotDegrees(xRightArm);
                        builder.get(PlayerModelPart.RIGHT_ARM).setYRotDegrees(yzRightArm);
                        builder.get(PlayerModelPart.RIGHT_ARM).setZRotDegrees(yzRightArm);
                        builder.get(PlayerModelPart.RIGHT_ARM).setZ(translateZ);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot();
                        builder.get(PlayerModelPart.LEFT_ARM).setXRotDegrees(xLeftArm);
                        builder.get(PlayerModelPart.LEFT_ARM).setYRotDegrees(yLeftArm);
                        builder.get(PlayerModelPart.LEFT_ARM).setZRotDegrees(-5);
                        builder.get(PlayerModelPart.LEFT_ARM).setZ(translateZ);
                    }
                }
                else {
                    // The property is read again here. Only ticks 1 to 5 animate; anything above 5
                    // leaves the arms untouched.
                    int shieldTickInactive = SymProperties.BULLET_SHIELD_TICK.get(player);
                    if(shieldTickInactive > 0 && shieldTickInactive < 6) {
                        // The tick is reversed before interpolation, so tick 1 passes 4 and tick 5
                        // passes 0. Each result is then added to the held values -99, -33, -2 and
                        // -50, or subtracted from 50 for the left arm's Y rotation.
                        float rightArmAngleX = Utils.getInterpolated(5 - shieldTickInactive, partialTicks, 5, 99);
                        float rightArmAngleYZ = Utils.getInterpolated(5 - shieldTickInactive, partialTicks, 5, 33);
                        float rightArmTranslateZ = Utils.getInterpolated(5 - shieldTickInactive, partialTicks, 5, 2);
                        float leftArmAngleXY = Utils.getInterpolated(5- shieldTickInactive, partialTicks, 5, 50);

                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot();
                        builder.get(PlayerModelPart.RIGHT_ARM).setXRotDegrees(-99 + rightArmAngleX);
                        builder.get(PlayerModelPart.RIGHT_ARM).setYRotDegrees(-33 + rightArmAngleYZ);
                        builder.get(PlayerModelPart.RIGHT_ARM).setZRotDegrees(-33 + rightArmAngleYZ);
                        builder.get(PlayerModelPart.RIGHT_ARM).setZ(-2 + rightArmTranslateZ);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot();
                        builder.get(PlayerModelPart.LEFT_ARM).setXRotDegrees(-50 + leftArmAngleXY);
                        builder.get(PlayerModelPart.LEFT_ARM).setYRotDegrees(50 - leftArmAngleXY);
                        // Unlike the enabled branch, the left arm's Z rotation is set to 0 here
                        // rather than -5.
                        builder.get(PlayerModelPart.LEFT_ARM).setZRotDegrees(0);
                        builder.get(PlayerModelPart.LEFT_ARM).setZ(-rightArmTranslateZ);
                    }
                }
            }
        }
    }
}

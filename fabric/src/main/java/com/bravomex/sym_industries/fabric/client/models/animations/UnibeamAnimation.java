/*
 * Poses the player model in third person for the unibeam ability. Each frame it reads tick
 * counters from SymProperties and writes rotations and offsets into the Palladium animation
 * Builder. While the start ability is enabled and its tick is below 100, the tick drives the pose
 * through Utils.getInterpolated, with partialTicks passed in for smoothing between ticks.
 * Otherwise a positive disabled tick drives the same pose, written as the start constants minus
 * the interpolated values. It also overrides the attack swing for the arm chosen by getAttackArm.
 */
package com.bravomex.sym_industries.fabric.client.models.animations;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_3532;
import net.minecraft.class_572;
import net.minecraft.class_742;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

/**
 * Defines the animation for the unibeam ability, adjusting the positions and rotations
 * of limbs such as arms and legs during the unibeam start or disable sequence in the
 * third-person view.
 */
public class UnibeamAnimation extends PalladiumAnimation {

    public UnibeamAnimation(int priority) {
        super(priority);
    }

    @Override
    public void animate(Builder builder, class_742 player, class_572<?> model, FirstPersonContext firstPersonContext, float partialTicks) {



        // The pose is only written outside first person; in first person this method leaves the
        // builder untouched.
        boolean active = !firstPersonContext.firstPerson();

        if (active) {
            // The power id is "mk" plus the number from Utils.getMkByEntity, so a result of 3
            // checks power "mk3". If the ability is on but the tick has reached 100, control falls
            // to the else branch.
            if(AbilityUtil.isEnabled(player,Mod.getPower("mk"+Utils.getMkByEntity(player)),"unibeam_start") && (int) SymProperties.UNIBEAM_ENABLED_TICK.get(player)<100) {
                int tick = SymProperties.UNIBEAM_ENABLED_TICK.get(player);

                // Legs pass 14 as the third argument and arms pass 11; each last argument is the
                // same constant the disabled branch later subtracts from.
                float angleLegs = Utils.getInterpolated(tick, partialTicks, 14, 5f);
                float legShiftZ = Utils.getInterpolated(tick, partialTicks, 14, 1f);
                float xRot = -Utils.getInterpolated(tick, partialTicks, 11, 3.36f);
                float yRot = Utils.getInterpolated(tick, partialTicks, 11, 31.2f);
                float zRot = Utils.getInterpolated(tick, partialTicks, 11, 17.6f);

                // Every part has its X, Y and Z rotations reset before the new degrees are set.
                // The legs shift along Z by -legShiftZ, while the chest and head tilt by the
                // opposite of the leg angle.
                builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees(angleLegs).setZ(-legShiftZ);
                builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees(angleLegs).setZ(-legShiftZ);
                builder.get(PlayerModelPart.CHEST).resetXRot().resetYRot().resetZRot().setXRotDegrees(-angleLegs);
                builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot().setXRotDegrees(-angleLegs);
                // The left arm mirrors the right: the same X rotation, with the Y and Z rotations
                // negated.
                builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(xRot).setYRotDegrees(yRot).setZRotDegrees(zRot);
                builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(xRot).setYRotDegrees(-yRot).setZRotDegrees(-zRot);
            }
            else {
                var tick = (int) SymProperties.UNIBEAM_DISABLED_TICK.get(player);
                if (tick > 0) {
                    // Passing 14 - tick gives the curve argument 0 at tick 14 and 13 at tick 1.
                    // Each value is then written as the start constant minus the result, for
                    // example legs at 5 - angleLegs degrees and Z at -1 + legShiftZ.
                    float angleLegs = Utils.getInterpolated(14 - tick, partialTicks, 14, 5f);
                    float legShiftZ = Utils.getInterpolated(14 - tick, partialTicks, 14, 1f);
                    float xRot = Utils.getInterpolated(14 - tick, partialTicks, 11, 3.36f);
                    float yRot = Utils.getInterpolated(14 - tick, partialTicks, 11, 31.2f);
                    float zRot = Utils.getInterpolated(14 -  tick, partialTicks, 11, 17.6f);

                    builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees(5f - angleLegs).setZ(-1f + legShiftZ);
                    builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees( 5f - angleLegs).setZ(-1f + legShiftZ);

                    builder.get(PlayerModelPart.CHEST).resetXRot().resetYRot().resetZRot().setXRotDegrees(-5f + angleLegs);

                    builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot().setXRotDegrees(-5f + angleLegs);

                    // The signs match the start branch, with X based on -3.36, and the left arm
                    // again takes negated Y and Z.
                    builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(  -3.36f + xRot).setYRotDegrees(31.2f - yRot).setZRotDegrees(17.6f - zRot);
                    builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees( -3.36f + xRot).setYRotDegrees(-31.2f + yRot).setZRotDegrees(-17.6f + zRot);
                }
            }
        }
    }

    @Override
    public void animateNormal(Builder builder, class_742 player, float animationProgress, float partialTicks) {

    }

    @Override
    protected void addAttackAnimation(Builder builder, class_742 player, class_572<?> model) {
        // Only runs when model.field_3447 is not at or below zero.
        if (!(model.field_3447 <= 0.0F)) {
            class_1306 humanoidArm = this.getAttackArm(player);
            // part is the arm picked by getAttackArm. The offsets below go to both arms, but the
            // final rotate calls apply only to part.
            PartAnimationData part = humanoidArm == class_1306.field_6183 ? builder.get(PalladiumAnimation.PlayerModelPart.RIGHT_ARM) : builder.get(PalladiumAnimation.PlayerModelPart.LEFT_ARM);
            float bodyYRot = model.field_3391.field_3675;
            // Both arms are offset by 5 times class_3532 functions of bodyYRot, with opposite
            // signs for left and right. Only the left arm also has its X rotation set to bodyYRot.
            builder.get(PalladiumAnimation.PlayerModelPart.RIGHT_ARM).setX(-class_3532.method_15362(bodyYRot) * 5.0F).setZ(class_3532.method_15374(bodyYRot) * 5.0F).setYRot(bodyYRot);
            builder.get(PalladiumAnimation.PlayerModelPart.LEFT_ARM).setX(class_3532.method_15362(bodyYRot) * 5.0F).setZ(-class_3532.method_15374(bodyYRot) * 5.0F).setXRot(bodyYRot).setYRot(bodyYRot);

            // ease the swing progress before turning it into the arm swing angle
            float eased = 1.0F - model.field_3447;
            // Squaring twice gives (1 - p)^4, so eased = 1 - (1 - p)^4; for p = 0.5 that is 1 -
            // 0.0625 = 0.9375.
            eased *= eased;
            eased *= eased;
            eased = 1.0F - eased;
            float swing = class_3532.method_15374(eased * ((float)Math.PI));
            // headTilt takes model.field_3398.field_3654 minus 0.7, negates it and scales it by
            // 0.75 and the same class_3532 term of the progress.
            float headTilt = class_3532.method_15374(model.field_3447 * ((float)Math.PI)) * -(model.field_3398.field_3654 - 0.7F) * 0.75F;
            part.rotateX(-(swing * 1.2F + headTilt)).rotateY(bodyYRot * 2.0F).rotateZ(class_3532.method_15374(model.field_3447 * ((float)Math.PI)) * -0.4F);
        }
    }
    /**
     * Returns player.method_6068() when player.field_6266 is class_1268.field_5808, otherwise that
     * value's method_5928().
     */
    private class_1306 getAttackArm(class_742 player) {
        class_1306 humanoidArm = player.method_6068();
        return player.field_6266 == class_1268.field_5808 ? humanoidArm : humanoidArm.method_5928();
    }

}

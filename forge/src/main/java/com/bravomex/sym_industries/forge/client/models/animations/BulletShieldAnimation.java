/*
 * Builds the player's arm pose for the bullet shield from a tick counter read from a player
 * property. When the mk3 power is held and the counter is positive, an enabled shield raises both
 * arms over ticks 1 to 4 and holds the raised pose from tick 5. A disabled shield lowers the arms
 * from that raised pose for counter values 1 to 5. During an attack swing, addAttackAnimation
 * places both arms around the body's Y rotation and swings the arm that getAttackArm picks.
 */
package com.bravomex.sym_industries.forge.client.models.animations;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

/**
 * Arm pose for the mk3 bullet shield. It raises the arms while the ability is enabled and lowers
 * them over five frames after it is turned off.
 */
public class BulletShieldAnimation extends PalladiumAnimation {

    public BulletShieldAnimation(int priority) {
        super(priority);
    }

    @Override
    public void animate(Builder builder, AbstractClientPlayer player, HumanoidModel<?> humanoidModel,
                        FirstPersonContext firstPersonContext, float partialTicks)
    {
        // Without the mk3 power this method sets nothing.
        if(AbilityUtil.hasPower(player, Mod.getPower("mk3"))){


            // The same counter drives both raising and lowering. A value of zero or less leaves
            // the arms untouched.
            int shieldTick = SymProperties.BULLET_SHIELD_TICK.get(player);
            // The defaults are the fully raised pose. They are the negated end values of the raise
            // interpolation and are used unchanged once shieldTick reaches 5.
            float rightArmXRot = -99;
            // The right arm uses this one value for both its Y and Z rotation.
            float rightArmYZRot = -33;
            float armTranslateZ = -2f;
            float leftArmXRot = -50;
            float leftArmYRot = 50;
            float leftArmZRot = -5f;
            //player bullet shield
            if(shieldTick > 0){

                if(AbilityUtil.isEnabled(player, Mod.getPower("mk3"), "bullet_shield")) {
                    // Ticks 1 to 4 interpolate toward the raised pose. From 5 on the pose is held.
                    if(shieldTick < 5){
                        int frameTicks = 5;
                        // Each interpolated magnitude is negated, except leftArmYRot below, so the
                        // signs match the defaults.
                        rightArmXRot = -Utils.getInterpolated(shieldTick,partialTicks,frameTicks,99f);
                        rightArmYZRot = -Utils.getInterpolated(shieldTick,partialTicks,frameTicks,33f);
                        armTranslateZ = -Utils.getInterpolated(shieldTick,partialTicks,frameTicks,2f);

                        leftArmXRot = -Utils.getInterpolated(shieldTick,partialTicks,frameTicks,50f);
                        leftArmYRot = Utils.getInterpolated(shieldTick,partialTicks,frameTicks,50f);

                        // Each arm's rotations are reset before the new degrees are set, and both
                        // arms share the same Z offset.
                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(rightArmXRot).setYRotDegrees(rightArmYZRot).setZRotDegrees(rightArmYZRot).setZ(armTranslateZ);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(leftArmXRot).setYRotDegrees(leftArmYRot).setZRotDegrees(leftArmZRot).setZ(armTranslateZ);
                    }else {

                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(rightArmXRot).setYRotDegrees(rightArmYZRot).setZRotDegrees(rightArmYZRot).setZ(armTranslateZ);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(leftArmXRot).setYRotDegrees(leftArmYRot).setZRotDegrees(leftArmZRot).setZ(armTranslateZ);
                    }
                }
                else {
                    // Lowering: frameTicks2 - shieldTickInactive gives 4 at shieldTickInactive=1
                    // and 0 at shieldTickInactive=5. The result is added to the raised defaults.
                    // With shieldTickInactive of 6 or more nothing is written.
                    int shieldTickInactive = SymProperties.BULLET_SHIELD_TICK.get(player);
                    if(shieldTickInactive > 0 && shieldTickInactive < 6){
                        int frameTicks2 = 5;
                        rightArmXRot += Utils.getInterpolated(frameTicks2 - shieldTickInactive,partialTicks,frameTicks2,99f);
                        rightArmYZRot += Utils.getInterpolated(frameTicks2 - shieldTickInactive,partialTicks,frameTicks2,33f);
                        float translateZ = Utils.getInterpolated(frameTicks2 - shieldTickInactive,partialTicks,frameTicks2,2f);
                        armTranslateZ += translateZ;

                        leftArmXRot += Utils.getInterpolated(frameTicks2 - shieldTickInactive,partialTicks,frameTicks2,50f);
                        leftArmYRot -= Utils.getInterpolated(frameTicks2 - shieldTickInactive,partialTicks,frameTicks2,50f);

                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(rightArmXRot).setYRotDegrees(rightArmYZRot).setZRotDegrees(rightArmYZRot).setZ(armTranslateZ);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(leftArmXRot).setYRotDegrees(leftArmYRot).setZRotDegrees(0).setZ(-translateZ);
                    }


                }
            }
        }
    }

    /**
     * Left empty, so outside animate and the attack swing this animation changes nothing.
     */
    @Override
    public void animateNormal(Builder builder, AbstractClientPlayer player, float ticks, float partialTicks) {

    }

    /**
     * Same swing as BarrelRollAnimation: the attack arm is shifted and rotated by the eased swing
     * progress.
     */
    @Override
    protected void addAttackAnimation(Builder builder, AbstractClientPlayer player, HumanoidModel<?> model) {
        // Skipped when the swing progress f_102608_ is zero, so no arm moves while not attacking.
        if (model.f_102608_ > 0.0F) {

            HumanoidArm humanoidArm = getAttackArm(player);
            PartAnimationData modelPart = humanoidArm == HumanoidArm.RIGHT ? builder.get(PlayerModelPart.RIGHT_ARM) : builder.get(PlayerModelPart.LEFT_ARM);
            float bodyYRot = model.f_102810_.f_104204_;
            // Both arms are placed on a circle of radius 5 around the body's Y rotation. At a
            // rotation of 0 the right arm sits at x -5 and the left arm at x 5, both at z 0. The
            // left arm also takes that rotation as its X rotation.
            builder.get(PlayerModelPart.RIGHT_ARM).setX(-Mth.m_14089_(bodyYRot) * 5.0F).setZ(Mth.m_14031_(bodyYRot) * 5.0F).setYRot(bodyYRot);
            builder.get(PlayerModelPart.LEFT_ARM).setX(Mth.m_14089_(bodyYRot) * 5.0F).setZ(-Mth.m_14031_(bodyYRot) * 5.0F).setXRot(bodyYRot).setYRot(bodyYRot);
            // These lines compute 1 - (1 - p)^4 for progress p, an ease-out. For example, p 0.5
            // gives 1 - 0.0625 = 0.9375.
            float swingEase = 1.0F - model.f_102608_;
            swingEase *= swingEase;
            swingEase *= swingEase;
            swingEase = 1.0F - swingEase;
            float swingSin = Mth.m_14031_(swingEase * (float) Math.PI);
            // At p 0.5 the sine is 1, so with model.f_102808_.f_104203_ at 0 this gives 0.7 * 0.75
            // = 0.525.
            float bodyOffset = Mth.m_14031_(model.f_102608_ * (float) Math.PI) * -(model.f_102808_.f_104203_ - 0.7F) * 0.75F;
            // At p 0.5, swingSin is sin(0.9375 pi), about 0.195, so the X rotation added is
            // -(0.234 + 0.525), about -0.76.
            modelPart.rotateX(-(swingSin * 1.2F + bodyOffset));
            modelPart.rotateY(bodyYRot * 2.0F);
            modelPart.rotateZ(Mth.m_14031_(model.f_102608_ * (float) Math.PI) * -0.4F);

        }

    }

    private HumanoidArm getAttackArm(AbstractClientPlayer player) {
        HumanoidArm humanoidArm = player.m_5737_();
        // A swing with the main hand uses the player's main arm. Any other value of f_20912_ uses
        // the arm returned by m_20828_.
        return player.f_20912_ == InteractionHand.MAIN_HAND ? humanoidArm : humanoidArm.m_20828_();
    }
}

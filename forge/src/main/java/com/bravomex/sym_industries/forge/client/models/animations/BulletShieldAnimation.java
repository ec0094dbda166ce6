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
        boolean active = !firstPersonContext.firstPerson();

        // Without the mk3 power this method sets nothing.
        if(AbilityUtil.hasPower(player, Mod.getPower("mk3"))){


            int bs = SymProperties.BULLET_SHIELD_TICK.get(player);
            // The defaults are the fully raised pose. They are the negated end values of the raise
            // interpolation and are used unchanged once bs reaches 5.
            float xRotRA = -99;
            float zRotRA = -33;
            float zRRA = -2f;
            float xRotLA = -50;
            float yRotLA = 50;
            float zRLA = -5f;
            //player bullet shield
            if(bs > 0){

                if(AbilityUtil.isEnabled(player, Mod.getPower("mk3"), "bullet_shield")) {
                    // Ticks 1 to 4 interpolate toward the raised pose. From 5 on the pose is held.
                    if(bs < 5){
                        int frameTicks = 5;
                        xRotRA = -Utils.getInterpolated(bs,partialTicks,frameTicks,99f);
                        zRotRA = -Utils.getInterpolated(bs,partialTicks,frameTicks,33f);
                        zRRA = -Utils.getInterpolated(bs,partialTicks,frameTicks,2f);

                        xRotLA = -Utils.getInterpolated(bs,partialTicks,frameTicks,50f);
                        yRotLA = Utils.getInterpolated(bs,partialTicks,frameTicks,50f);

                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(xRotRA).setYRotDegrees(zRotRA).setZRotDegrees(zRotRA).setZ(zRRA);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(xRotLA).setYRotDegrees(yRotLA).setZRotDegrees(zRLA).setZ(zRRA);
                    }else {

                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(xRotRA).setYRotDegrees(zRotRA).setZRotDegrees(zRotRA).setZ(zRRA);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(xRotLA).setYRotDegrees(yRotLA).setZRotDegrees(zRLA).setZ(zRRA);
                    }
                }
                else {
                    // Lowering: frameTicks2 - bs2 gives 4 at bs2=1 and 0 at bs2=5. The result is
                    // added to the raised defaults. With bs2 of 6 or more nothing is written.
                    int bs2 = SymProperties.BULLET_SHIELD_TICK.get(player);
                    if(bs2 > 0 && bs2 < 6){
                        int frameTicks2 = 5;
                        xRotRA += Utils.getInterpolated(frameTicks2 - bs2,partialTicks,frameTicks2,99f);
                        zRotRA += Utils.getInterpolated(frameTicks2 - bs2,partialTicks,frameTicks2,33f);
                        float translateZ = Utils.getInterpolated(frameTicks2 - bs2,partialTicks,frameTicks2,2f);
                        zRRA += translateZ;

                        xRotLA += Utils.getInterpolated(frameTicks2 - bs2,partialTicks,frameTicks2,50f);
                        yRotLA -= Utils.getInterpolated(frameTicks2 - bs2,partialTicks,frameTicks2,50f);

                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(xRotRA).setYRotDegrees(zRotRA).setZRotDegrees(zRotRA).setZ(zRRA);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(xRotLA).setYRotDegrees(yRotLA).setZRotDegrees(0).setZ(-translateZ);
                    }


                }
            }
        }
    }

    @Override
    public void animateNormal(Builder builder, AbstractClientPlayer player, float ticks, float partialTicks) {

        float floatOff = (float) Math.sin((player.f_19797_ + (partialTicks)) / 10f);

        float ampX = 6;
        float ampZ = 2f;
        float freqX = 0.1f;
        float freqZ = 0.1f;

        float offsetX = (float) Math.sin((player.f_19797_ + partialTicks) * freqX) * ampX;
        float offsetZ = (float) Math.sin((player.f_19797_ + partialTicks) * freqZ) * ampZ;

        int barrel = SymProperties.BARREL_ROLL_TICK.get(player);
        float barrelZ = Utils.getInterpolated(barrel, partialTicks, 20, 360);

    }

    /**
     * Same swing as BarrelRollAnimation: the attack arm is shifted and rotated by the eased swing
     * progress.
     */
    @Override
    protected void addAttackAnimation(Builder builder, AbstractClientPlayer player, HumanoidModel<?> model) {
        if (model.f_102608_ > 0.0F) {

            HumanoidArm humanoidArm = getAttackArm(player);
            PartAnimationData modelPart = humanoidArm == HumanoidArm.RIGHT ? builder.get(PlayerModelPart.RIGHT_ARM) : builder.get(PlayerModelPart.LEFT_ARM);
            float f2 = model.f_102810_.f_104204_;
            builder.get(PlayerModelPart.RIGHT_ARM).setX(-Mth.m_14089_(f2) * 5.0F).setZ(Mth.m_14031_(f2) * 5.0F).setYRot(f2);
            builder.get(PlayerModelPart.LEFT_ARM).setX(Mth.m_14089_(f2) * 5.0F).setZ(-Mth.m_14031_(f2) * 5.0F).setXRot(f2).setYRot(f2);
            float f3 = 1.0F - model.f_102608_;
            f3 *= f3;
            f3 *= f3;
            f3 = 1.0F - f3;
            float f4 = Mth.m_14031_(f3 * (float) Math.PI);
            float f5 = Mth.m_14031_(model.f_102608_ * (float) Math.PI) * -(model.f_102808_.f_104203_ - 0.7F) * 0.75F;
            modelPart.rotateX(-(f4 * 1.2F + f5));
            modelPart.rotateY(f2 * 2.0F);
            modelPart.rotateZ(Mth.m_14031_(model.f_102608_ * (float) Math.PI) * -0.4F);

        }

    }

    private HumanoidArm getAttackArm(AbstractClientPlayer player) {
        HumanoidArm humanoidArm = player.m_5737_();
        return player.f_20912_ == InteractionHand.MAIN_HAND ? humanoidArm : humanoidArm.m_20828_();
    }
}

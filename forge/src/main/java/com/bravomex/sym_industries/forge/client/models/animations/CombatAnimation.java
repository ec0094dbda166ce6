/*
 * Adds two pose changes to the player model. For id 38, when m_20096_() is true and Utils.isWalk
 * is false, the legs get Z rotations of 0.11 and -0.11. While the "blades" ability of the "mk33"
 * power is enabled, an arm swing is added. The swing uses the same eased curve as
 * BarrelRollAnimation, but it rotates the arm opposite to the one getAttackArm returns and negates
 * the Y and Z rotations.
 */
package com.bravomex.sym_industries.forge.client.models.animations;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.util.Utils;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

public class CombatAnimation extends PalladiumAnimation {

    public CombatAnimation(int priority) {
        super(priority);
    }

    @Override
    public void animate(Builder builder, AbstractClientPlayer player, HumanoidModel<?> model,
                        FirstPersonContext firstPersonContext, float partialTicks)
    {
        if(Utils.getMkIdByEntity(player) == 38 && player.m_20096_() && !Utils.isWalk(player)){
            builder.get(PlayerModelPart.RIGHT_LEG).setZRot(0.11F);
            builder.get(PlayerModelPart.LEFT_LEG).setZRot(-0.11F);
        }

        //blades
        if(AbilityUtil.isEnabled(player, Mod.getPower("mk33"), "blades")){
            // Calls the swing directly, so it takes effect only while the ability is enabled and
            // model.f_102608_ is above 0.
            addAttackAnimation(builder, player, model);
        }

    }

    @Override
    protected void addAttackAnimation(Builder builder, AbstractClientPlayer player, HumanoidModel<?> model) {
        if (model.f_102608_ > 0.0F) {

            HumanoidArm humanoidArm = getAttackArm(player);
            // The rotated arm is the opposite of what getAttackArm returns: a RIGHT result selects
            // LEFT_ARM.
            PartAnimationData modelPart = humanoidArm == HumanoidArm.RIGHT ? builder.get(PlayerModelPart.LEFT_ARM) : builder.get(PlayerModelPart.RIGHT_ARM);
            float bodyYRot = model.f_102810_.f_104204_;
            builder.get(PlayerModelPart.RIGHT_ARM).setX(-Mth.m_14089_(bodyYRot) * 5.0F).setZ(Mth.m_14031_(bodyYRot) * 5.0F).setYRot(bodyYRot);
            builder.get(PlayerModelPart.LEFT_ARM).setX(Mth.m_14089_(bodyYRot) * 5.0F).setZ(-Mth.m_14031_(bodyYRot) * 5.0F).setXRot(bodyYRot).setYRot(bodyYRot);
            // Same 1 - (1 - a)^4 easing as before: an a of 0.5 gives 0.9375.
            float swingEase = 1.0F - model.f_102608_;
            swingEase *= swingEase;
            swingEase *= swingEase;
            swingEase = 1.0F - swingEase;
            float swingSin = Mth.m_14031_(swingEase * (float) Math.PI);
            float bodyOffset = Mth.m_14031_(model.f_102608_ * (float) Math.PI) * -(model.f_102808_.f_104203_ - 0.7F) * 0.75F;
            modelPart.rotateX(-(swingSin * 1.2F + bodyOffset));
            // The Y and Z rotations are the negatives of those BarrelRollAnimation applies, while
            // X is the same.
            modelPart.rotateY(-(bodyYRot * 2.0F));
            modelPart.rotateZ(-(Mth.m_14031_(model.f_102608_ * (float) Math.PI) * -0.4F));

        }

    }

    private HumanoidArm getAttackArm(AbstractClientPlayer player) {
        HumanoidArm humanoidArm = player.m_5737_();
        return player.f_20912_ == InteractionHand.MAIN_HAND ? humanoidArm : humanoidArm.m_20828_();
    }
}

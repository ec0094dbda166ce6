/*
 * Tilts the body from IS_FLYING and zeroes limb pitch for players flying with MK1_FLIGHT_POWER or
 * when Utils.isMk25Flying holds, in first and third person alike.
 */
package com.bravomex.sym_industries.fabric.client.models.animations;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_572;
import net.minecraft.class_742;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

public class Mk1Flight extends PalladiumAnimation {


    public Mk1Flight(int priority) {
        super(priority);
    }


    @Override
    public void animate(Builder builder, class_742 abstractClientPlayer, class_572<?> model, FirstPersonContext firstPersonContext, float partialTicks) {


        // && binds tighter than ||, so isMk25Flying alone enables the pose without the power
        // check.
        if(AbilityUtil.hasPower(abstractClientPlayer,  Mod.MK1_FLIGHT_POWER)
                && Utils.isFlying(abstractClientPlayer) || Utils.isMk25Flying(abstractClientPlayer))
        {
            // IS_FLYING is shifted down by 5 before getInterpolated with span 15 and end -20. The
            // next line pins larger values: IS_FLYING 25 gives 20, which is over 15, so bodyXRot
            // is -20.
            float bodyXRot = Utils.getInterpolated(SymProperties.IS_FLYING.get(abstractClientPlayer)-5,partialTicks,15,-20);
            if(SymProperties.IS_FLYING.get(abstractClientPlayer)-5> 15)  bodyXRot = -20;
            builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setXRotDegrees(bodyXRot);

            // Limbs get zero pitch, and their Y and Z rotations are reset too.
            builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0);
            builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0);
            builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees(0);
            builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees(0);
        }

    }
}

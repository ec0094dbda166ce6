/*
 * Adds two effects to a player's pose through the Palladium Builder. The legs get a slight
 * sideways spread when Utils.getMkByEntity gives "38", method_24828 is true and Utils.isWalk is
 * false. The arms swing while the blades ability of the mk33 power is enabled. The swing picks one
 * arm through getAttackArm and bends it from the body rotation and field_3447.
 */
package com.bravomex.sym_industries.fabric.client.models.animations;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_3532;
import net.minecraft.class_572;
import net.minecraft.class_742;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

public class CombatAnimation extends PalladiumAnimation {

    public CombatAnimation(int priority) {
        super(priority);
    }

    public void animate(Builder builder, class_742 player, class_572<?> humanoidModel, PalladiumAnimation.FirstPersonContext context, float deltaTicks) {
        if (Utils.getMkByEntity(player).equals("38") && player.method_24828() && !Utils.isWalk(player)){
            // These calls use setZRot, not a Degrees variant, so 0.11 and -0.11 are passed as raw
            // values.
            builder.get(PlayerModelPart.RIGHT_LEG).setZRot(0.11f);
            builder.get(PlayerModelPart.LEFT_LEG).setZRot(-0.11f);
        }
        if (AbilityUtil.isEnabled(player, Mod.getPower("mk33"), "blades")) {
            this.addAttackAnimation(builder, player, humanoidModel);
        }
    }


    protected void addAttackAnimation(Builder builder, class_742 player, class_572<?> model) {
        if(!(model.field_3447 <= 0.0F)) {
            class_1306 humanoidArm = this.getAttackArm(player);
            PartAnimationData modelPart = humanoidArm == class_1306.field_6183 ?  builder.get(PlayerModelPart.LEFT_ARM) : builder.get(PlayerModelPart.RIGHT_ARM);
            float bodyYRot = model.field_3391.field_3675;
            // Both arms are first placed from the body's field_3675 at a radius of 5, with signs
            // mirrored between the sides. The extra rotations then go onto the chosen arm only.
            builder.get(PlayerModelPart.RIGHT_ARM).setX(-class_3532.method_15362(bodyYRot) * 5.0F);
            builder.get(PlayerModelPart.RIGHT_ARM).setZ(class_3532.method_15374(bodyYRot) * 5.0F);
            builder.get(PlayerModelPart.RIGHT_ARM).setYRot( bodyYRot);
            builder.get(PlayerModelPart.LEFT_ARM).setX(class_3532.method_15362(bodyYRot) * 5.0F);
            builder.get(PlayerModelPart.LEFT_ARM).setZ(-class_3532.method_15374(bodyYRot) * 5.0F);
            builder.get(PlayerModelPart.LEFT_ARM).setXRot(bodyYRot);
            builder.get(PlayerModelPart.LEFT_ARM).setYRot(bodyYRot);
            // Eases field_3447 as 1 - (1 - t)^4. For example, t = 0.5 gives 1 - 0.0625 = 0.9375,
            // so the curve rises fast and flattens near 1.
            float swingEase = 1.0F - model.field_3447;
            swingEase = swingEase * swingEase;
            swingEase = swingEase * swingEase;
            swingEase = 1.0F - swingEase;
            float swingSin = class_3532.method_15374(swingEase * 3.1415927F);
            // The offset scales with field_3398.field_3654 measured from 0.7, times 0.75.
            float bodyOffset = class_3532.method_15374(model.field_3447 * 3.1415927F) * -(model.field_3398.field_3654 - 0.7F) * 0.75F;
            modelPart.rotateX(-(swingSin * 1.2F + bodyOffset));
            modelPart.rotateY(-(bodyYRot * 2.0F));
            modelPart.rotateZ(-class_3532.method_15374(model.field_3447 * 3.1415927F) * -0.4F);
        }
    }

    private class_1306 getAttackArm(class_742 player) {
        class_1306 humanoidArm = player.method_6068();
        // The field_5808 hand uses the arm from method_6068; any other hand uses the method_5928
        // result of that arm.
        return player.field_6266 == class_1268.field_5808 ? humanoidArm : humanoidArm.method_5928();
    }
}

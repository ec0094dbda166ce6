package com.bravomex.sym_industries.fabric.client.models.animations;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_3532;
import net.minecraft.class_572;
import net.minecraft.class_742;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

/**
 * Third-person flight pose for players with FLIGHT_POWER. Normal flight gets a smoothed turn roll,
 * and BARREL_ROLL at 2 or beyond in either direction plays a barrel roll instead.
 */
public class FlightAnimation  extends PalladiumAnimation {


    public FlightAnimation(int priority) {
        super(priority);
    }

    @Override
    public void animate(Builder builder, class_742 abstractClientPlayer, class_572<?> model, FirstPersonContext firstPersonContext, float ticks) {
        // Nothing is posed in first person.
        boolean active = !firstPersonContext.firstPerson();
        if (active) {
            // Entities whose mark reads "1" or "25" get no pose from this animation.
            if(Utils.getMkByEntity(abstractClientPlayer).equals("1")) return;
            if(Utils.getMkByEntity(abstractClientPlayer).equals("25")) return;

            boolean isFlying = Utils.isFlying(abstractClientPlayer);
            if (!isFlying || !AbilityUtil.hasPower(abstractClientPlayer, Mod.FLIGHT_POWER)) return;

            // BARREL_ROLL strictly between -2 and 2 is normal flight. 2 or more, or -2 or less,
            // selects the roll branch below.
            if (SymProperties.BARREL_ROLL.get(abstractClientPlayer) < 2 && SymProperties.BARREL_ROLL.get(abstractClientPlayer) > -2) {
                float xxa = abstractClientPlayer.field_6212;
                int xx = SymProperties.XXA_TICK.get(abstractClientPlayer);
                int zz = SymProperties.ZZA_TICK.get(abstractClientPlayer);
                int sml = SymProperties.SPRINTING_TICK.get(abstractClientPlayer);
                int sml2 =SymProperties.SPRINTING_2.get(abstractClientPlayer);
                // Seeds the entry so the unboxing get below never meets null on a player's first
                // frame.
                rot.putIfAbsent(abstractClientPlayer.method_5628(),0f);
                float ttt = 5f;
                float eee = 0.05f;
                // The target roll is the field_6220 - field_6283 difference times 5. Each call
                // moves the stored roll 5% of the way there, so the smoothing rate follows the
                // call rate. Example: stored 0 and difference 6 give target 30 and rds 1.5; the
                // next call gives 1.5 + 0.05 * 28.5 ≈ 2.93.
                float ww = (abstractClientPlayer.field_6220 - abstractClientPlayer.field_6283)*ttt;

                float rds = lerp(rot.get(abstractClientPlayer.method_5628()),ww,eee);
                float yRot = abstractClientPlayer.method_36455();

                if(sml > 0) {


                    float xS = Utils.getInterpolated(sml, ticks, 15, -90);
                    float ww2 = rds / 6;
                    if (ww2 > 5.0) ww2 = (float) 5.0;
                    // Body pitch subtracts yRot and rolls by rds. Arms follow at rds/4 and legs at
                    // rds/8, with opposite signs on each side.
                    builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setXRotDegrees(xS - yRot).setZRotDegrees(rds);
                    builder.get(PlayerModelPart.CHEST).resetXRot().resetYRot().resetZRot().setX(0f).setY(0F).setZ(0f).setXRotDegrees(0).setZRotDegrees(0f).setYRotDegrees(0);
                    builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(rds / 4).setZRotDegrees(10).setYRotDegrees(0);
                    builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-rds / 4).setZRotDegrees(-10).setYRotDegrees(0f);
                    builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot().setX(-2f).setY(12F).setZ(0f).setXRotDegrees(-rds / 8).setZRotDegrees(3f).setYRotDegrees(0);
                    builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot().setX(2f).setY(12f).setZ(0f).setXRotDegrees(rds / 8).setZRotDegrees(-3f).setYRotDegrees(0);

                    float xS2 = Utils.getInterpolated(sml, ticks, 10, 45);
                    builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot().setXRotDegrees(-xS2);

                }

                // Runs after the sml block, so when both counters are live this one wins for body,
                // arms, legs and head. CHEST is not touched here. The 1..10 window ends where
                // FlyHoveringAnimation takes over at SPRINTING_2 of 10 or more.
                if (sml2 > 0 && sml2<=10) {
                    float xS = Utils.getInterpolated(sml2, ticks, 10, 90);
                    float xS2 = Utils.getInterpolated(sml2, ticks, 10, 45);

                    float ll = Utils.getInterpolated(sml2, ticks, 10,7.5f);
                    float aa = Utils.getInterpolated(sml2, ticks, 10,15);

                    builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setXRotDegrees(-90+xS-yRot).setZRotDegrees(rds);
                    builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(aa);
                    builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(-aa);

                    builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(-ll);
                    builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(ll);
                    builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot().setXRotDegrees(-45f+xS2);



                }

                // Stored only in this branch, so during a barrel roll the smoothed roll stays
                // frozen and resumes from that value afterwards.
                rot.put((Integer) abstractClientPlayer.method_5628(), rds);

            } else {


                float barrelRoll = SymProperties.BARREL_ROLL.get(abstractClientPlayer);
                float yRot = abstractClientPlayer.method_36455();
                // The roll plays only with yRot inside ±20 or beyond ±70, all bounds open. Between
                // those bands the body gets pitch alone.
                if (((yRot > -20f && yRot < 20f) || yRot < -70 || yRot > 70))
                {
                    float yR = 0f;
                    float zR = 0f;

                    // Beyond ±45 the roll angle goes on the Y axis, otherwise on Z, and the other
                    // axis stays 0.
                    float ro = Utils.getInterpolated(SymProperties.BARREL_ROLL_TICK.get(abstractClientPlayer), ticks, 20, 360f);
                    if (yRot < -45f || yRot > 45f) {
                        yR = ro;
                    } else {
                        zR = ro;
                    }
                    // Positive BARREL_ROLL turns the negative way and negative BARREL_ROLL the
                    // positive way.
                    if (barrelRoll >= 2) {
                        builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setZRotDegrees(-zR).setYRotDegrees(-yR).setXRotDegrees(-90f - yRot);

                    } else if (barrelRoll <= -2) {
                        builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setZRotDegrees(zR).setYRotDegrees(yR).setXRotDegrees(-90f - yRot);
                    }
                }
                else {
                    builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setXRotDegrees(-90f - yRot);
                }


                // Chest, limbs and head take this fixed pose in every yRot band.
                builder.get(PlayerModelPart.CHEST).resetXRot().resetYRot().resetZRot().setX(0f).setY(0F).setZ(0f).setXRotDegrees(0).setZRotDegrees(0f).setYRotDegrees(0);
                builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(10).setYRotDegrees(0);
                builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(-10).setYRotDegrees(0f);
                builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot().setX(-2f).setY(12F).setZ(0f).setXRotDegrees(0).setZRotDegrees(3f).setYRotDegrees(0);
                builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot().setX(2f).setY(12f).setZ(0f).setXRotDegrees(0).setZRotDegrees(-3f).setYRotDegrees(0);
                builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot().setXRotDegrees(-45f);

            }

        }

    }

    // Smoothed body-turn roll per entity id
    private static final Map<Integer, Float> rot= new HashMap<>();
    /**
     * Linear blend: f = 0 gives a, f = 1 gives b.
     */
    private float lerp(float a, float b, float f)
    {
        return a + f * (b - a);
    }

    /**
     * Adds a swing to the attacking arm unless field_3447 is zero or less. Both arms are first
     * shifted and turned by f.
     */
    protected void addAttackAnimation(Builder builder, class_742 entity, class_572<?> model) {
        if(!(model.field_3447 <= 0.0f)) {

            class_1306 humanoidArm = this.getAttackArm(entity);
            PartAnimationData part = humanoidArm == class_1306.field_6183 ? builder.get(PlayerModelPart.RIGHT_ARM) : builder.get(PlayerModelPart.LEFT_ARM);
            float f = model.field_3391.field_3675;

            float arm5 = 5.0f;

            builder.get(PlayerModelPart.RIGHT_ARM).setX(-class_3532.method_15362(f) * arm5).setZ(class_3532.method_15374(f) * arm5).setYRot(f);
            builder.get(PlayerModelPart.LEFT_ARM).setX(class_3532.method_15362(f) * arm5).setZ(-class_3532.method_15374(f) * arm5).setXRot(f).setYRot(f);

            // f2 = 1 - (1 - field_3447)^4 through two squarings. At 0.5 that is 1 - 0.0625 =
            // 0.9375.
            float f2 = 1.0f - model.field_3447;
            f2 *= f2;
            f2 *= f2;
            f2 = 1.0f - f2;
            float g = class_3532.method_15374(f2 * 3.1415927f);
            float h = class_3532.method_15374(model.field_3447 * 3.1415927f) * -(model.field_3398.field_3654 - 0.7f) * 0.75f;
            part.rotateX(-(g * 1.2f + h)).rotateY(f * 2.0f).rotateZ(class_3532.method_15374(model.field_3447 * 3.1415927f) * -0.4f);

        }
    }

    private class_1306 getAttackArm(class_742 livingEntity) {
        class_1306 humanoidArm=livingEntity.method_6068();
        return livingEntity.field_6266 == class_1268.field_5808 ? humanoidArm : humanoidArm.method_5928();
    }

}

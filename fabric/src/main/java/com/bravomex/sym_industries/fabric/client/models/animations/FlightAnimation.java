/*
 * Poses the player model's body, chest, arms, legs and head for flight in third person. It does
 * nothing in first person, when getMkByEntity gives "1" or "25", or unless Utils.isFlying holds
 * and the player has FLIGHT_POWER. BARREL_ROLL picks the pose: with magnitude under 2 it uses the
 * SPRINTING_TICK and SPRINTING_2 counters plus a smoothed roll, otherwise a roll driven by
 * BARREL_ROLL_TICK. The smoothed roll lives in the static rot map keyed by entity id and is shared
 * by every instance; each call reads it before posing and writes it back after. addAttackAnimation
 * swings the arm that getAttackArm picks.
 */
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

public class FlightAnimation  extends PalladiumAnimation {


    public FlightAnimation(int priority) {
        super(priority);
    }

    @Override
    public void animate(Builder builder, class_742 abstractClientPlayer, class_572<?> model, FirstPersonContext firstPersonContext, float ticks) {
        // In first person active is false and the builder is left as it is.
        boolean active = !firstPersonContext.firstPerson();
        if (active) {
            // Each of these two getMkByEntity results returns before any part is touched;
            // getMkByEntity is called once per comparison.
            if(Utils.getMkByEntity(abstractClientPlayer).equals("1")) return;
            if(Utils.getMkByEntity(abstractClientPlayer).equals("25")) return;

            boolean isFlying = Utils.isFlying(abstractClientPlayer);
            // Flying alone is not enough; without FLIGHT_POWER the method returns with no pose
            // set.
            if (!isFlying || !AbilityUtil.hasPower(abstractClientPlayer, Mod.FLIGHT_POWER)) return;

            // Both bounds are strict, so BARREL_ROLL of exactly 2 or -2 goes to the roll branch
            // below.
            if (SymProperties.BARREL_ROLL.get(abstractClientPlayer) < 2 && SymProperties.BARREL_ROLL.get(abstractClientPlayer) > -2) {
                int sprintingTick = SymProperties.SPRINTING_TICK.get(abstractClientPlayer);
                int sprinting2Tick =SymProperties.SPRINTING_2.get(abstractClientPlayer);
                // Seeds 0 for an entity id seen for the first time; without it rot.get returns
                // null on the next call and unboxing that to float throws a NullPointerException.
                rot.putIfAbsent(abstractClientPlayer.method_5628(),0f);
                float factor = 5f;
                float lerpSpeed = 0.05f;
                // The target roll is the field_6220 - field_6283 difference times 5. Each call
                // moves the stored roll 5% of the way there, so the smoothing rate follows the call
                // rate. Example: stored 0 and difference 6 give target 30 and smoothRot 1.5; the
                // next call gives 1.5 + 0.05 * 28.5 ≈ 2.93.
                float target = (abstractClientPlayer.field_6220 - abstractClientPlayer.field_6283)*factor;

                // smoothRot is computed and later stored whether or not either counter block below
                // runs, so the roll keeps easing toward target while both counters are zero.
                float smoothRot = lerp(rot.get(abstractClientPlayer.method_5628()),target,lerpSpeed);
                float playerXRot = abstractClientPlayer.method_36455();

                if(sprintingTick > 0) {


                    // The pitch comes from getInterpolated with sprintingTick, span 15 and end
                    // value -90; playerXRot is then subtracted from it for the body.
                    float xRot = Utils.getInterpolated(sprintingTick, ticks, 15, -90);
                    // Body pitch subtracts playerXRot and rolls by smoothRot. Arms follow at
                    // smoothRot/4 and legs at smoothRot/8, with opposite signs on each side.
                    builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setXRotDegrees(xRot - playerXRot).setZRotDegrees(smoothRot);
                    // The chest goes back to zero position and zero rotation on all three axes.
                    builder.get(PlayerModelPart.CHEST).resetXRot().resetYRot().resetZRot().setX(0f).setY(0F).setZ(0f).setXRotDegrees(0).setZRotDegrees(0f).setYRotDegrees(0);
                    builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(smoothRot / 4).setZRotDegrees(10).setYRotDegrees(0);
                    builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(-smoothRot / 4).setZRotDegrees(-10).setYRotDegrees(0f);
                    // Legs are placed at x -2 and 2, y 12, z 0, with Z rotations of 3 and -3.
                    builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot().setX(-2f).setY(12F).setZ(0f).setXRotDegrees(-smoothRot / 8).setZRotDegrees(3f).setYRotDegrees(0);
                    builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot().setX(2f).setY(12f).setZ(0f).setXRotDegrees(smoothRot / 8).setZRotDegrees(-3f).setYRotDegrees(0);

                    float headXRot = Utils.getInterpolated(sprintingTick, ticks, 10, 45);
                    // The head pitch is the negated getInterpolated value with span 10 and end
                    // value 45.
                    builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot().setXRotDegrees(-headXRot);

                }

                // Runs after the sprintingTick block, so when both counters are live this one wins
                // for body, arms, legs and head. CHEST is not touched here. The 1..10 window ends
                // where FlyHoveringAnimation takes over at SPRINTING_2 of 10 or more.
                if (sprinting2Tick > 0 && sprinting2Tick<=10) {
                    // Unlike the block above, every value here uses span 10, and xRot ends at 90
                    // rather than -90.
                    float xRot = Utils.getInterpolated(sprinting2Tick, ticks, 10, 90);
                    float headXRot = Utils.getInterpolated(sprinting2Tick, ticks, 10, 45);

                    float legsZRot = Utils.getInterpolated(sprinting2Tick, ticks, 10,7.5f);
                    float armsZRot = Utils.getInterpolated(sprinting2Tick, ticks, 10,15);

                    // Body pitch is -90 + xRot - playerXRot: with playerXRot 0 it is -90 at xRot 0
                    // and 0 at xRot 90.
                    builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setXRotDegrees(-90+xRot-playerXRot).setZRotDegrees(smoothRot);
                    // Right-side parts take the positive Z value and left-side parts the negative
                    // one; the smoothRot-based X rotation of the block above is dropped.
                    builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(armsZRot);
                    builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(-armsZRot);

                    builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(-legsZRot);
                    builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(legsZRot);
                    // Head pitch is -90 + headXRot shifted up by 45: -45 at headXRot 0 and 0 at
                    // headXRot 45.
                    builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot().setXRotDegrees(-45f+headXRot);



                }

                // Stored after posing, so the next call lerps from this value.
                rot.put(abstractClientPlayer.method_5628(), smoothRot);

            } else {


                float barrelRoll = SymProperties.BARREL_ROLL.get(abstractClientPlayer);
                float playerXRot = abstractClientPlayer.method_36455();
                // The roll plays only with playerXRot inside ±20 or beyond ±70, all bounds open.
                // Between those bands the body gets pitch alone.
                if (((playerXRot > -20f && playerXRot < 20f) || playerXRot < -70 || playerXRot > 70))
                {
                    float targetYRot = 0f;
                    float targetZRot = 0f;

                    // rollAngle comes from BARREL_ROLL_TICK with span 20 and end value 360.
                    float rollAngle = Utils.getInterpolated(SymProperties.BARREL_ROLL_TICK.get(abstractClientPlayer), ticks, 20, 360f);
                    // Inside the allowed bands this splits the roll: pitch beyond ±45 (in practice
                    // beyond ±70) turns it into Y rotation, pitch within ±20 into Z rotation.
                    // Example: playerXRot 80 sets targetYRot, playerXRot 10 sets targetZRot, and
                    // the other stays 0.
                    if (playerXRot < -45f || playerXRot > 45f) {
                        targetYRot = rollAngle;
                    } else {
                        targetZRot = rollAngle;
                    }
                    // BARREL_ROLL of 2 or more negates both angles and -2 or less keeps them, so
                    // the sign picks the turning direction.
                    if (barrelRoll >= 2) {
                        // Body pitch is -90 - playerXRot in both directions; playerXRot 10 gives
                        // -100.
                        builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setZRotDegrees(-targetZRot).setYRotDegrees(-targetYRot).setXRotDegrees(-90f - playerXRot);

                    } else if (barrelRoll <= -2) {
                        builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setZRotDegrees(targetZRot).setYRotDegrees(targetYRot).setXRotDegrees(-90f - playerXRot);
                    }
                }
                else {
                    // Between the bands the roll angle is not read and only the body pitch is set.
                    builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot().setXRotDegrees(-90f - playerXRot);
                }


                // Chest, limbs and head take this fixed pose in every playerXRot band.
                builder.get(PlayerModelPart.CHEST).resetXRot().resetYRot().resetZRot().setX(0f).setY(0F).setZ(0f).setXRotDegrees(0).setZRotDegrees(0f).setYRotDegrees(0);
                // Arm and leg X rotations stay at 0 here, and rot is neither read nor written in
                // this branch.
                builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(10).setYRotDegrees(0);
                builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot().setXRotDegrees(0).setZRotDegrees(-10).setYRotDegrees(0f);
                builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot().setX(-2f).setY(12F).setZ(0f).setXRotDegrees(0).setZRotDegrees(3f).setYRotDegrees(0);
                builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot().setX(2f).setY(12f).setZ(0f).setXRotDegrees(0).setZRotDegrees(-3f).setYRotDegrees(0);
                // The head sits at -45 degrees pitch throughout the roll.
                builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot().setXRotDegrees(-45f);

            }

        }

    }

    // Smoothed body-turn roll per entity id
    private static final Map<Integer, Float> rot= new HashMap<>();
    /**
     * Linear blend: f 0 returns a, f 1 returns b, f 0.05 moves 5% of the gap.
     */
    private float lerp(float a, float b, float f)
    {
        return a + f * (b - a);
    }

    /**
     * Adds a swing to the attacking arm unless field_3447 is zero or less. Both arms are first
     * shifted and turned by bodyYRot.
     */
    protected void addAttackAnimation(Builder builder, class_742 entity, class_572<?> model) {
        if(!(model.field_3447 <= 0.0f)) {

            class_1306 humanoidArm = this.getAttackArm(entity);
            // The right arm is chosen only when getAttackArm returns class_1306.field_6183; any
            // other value picks the left arm.
            PartAnimationData part = humanoidArm == class_1306.field_6183 ? builder.get(PlayerModelPart.RIGHT_ARM) : builder.get(PlayerModelPart.LEFT_ARM);
            float bodyYRot = model.field_3391.field_3675;

            float armOffset = 5.0f;

            // Both arms are shifted by armOffset 5 through class_3532.method_15362 and
            // method_15374 of bodyYRot with mirrored signs and turned by bodyYRot about Y; the
            // left arm also gets bodyYRot about X.
            builder.get(PlayerModelPart.RIGHT_ARM).setX(-class_3532.method_15362(bodyYRot) * armOffset).setZ(class_3532.method_15374(bodyYRot) * armOffset).setYRot(bodyYRot);
            builder.get(PlayerModelPart.LEFT_ARM).setX(class_3532.method_15362(bodyYRot) * armOffset).setZ(-class_3532.method_15374(bodyYRot) * armOffset).setXRot(bodyYRot).setYRot(bodyYRot);

            // swingEase = 1 - (1 - field_3447)^4 through two squarings. At 0.5 that is 1 - 0.0625 =
            // 0.9375.
            float swingEase = 1.0f - model.field_3447;
            swingEase *= swingEase;
            swingEase *= swingEase;
            swingEase = 1.0f - swingEase;
            // swingSin is method_15374 of swingEase times pi.
            float swingSin = class_3532.method_15374(swingEase * 3.1415927f);
            // bodyOffset scales method_15374 of field_3447 times pi by
            // -(model.field_3398.field_3654 - 0.7) and by 0.75.
            float bodyOffset = class_3532.method_15374(model.field_3447 * 3.1415927f) * -(model.field_3398.field_3654 - 0.7f) * 0.75f;
            // Applied only to the part chosen above, after both arms are shifted: X by -(swingSin
            // * 1.2 + bodyOffset), Y by twice bodyYRot, Z by method_15374(field_3447 * pi) times
            // -0.4.
            part.rotateX(-(swingSin * 1.2f + bodyOffset)).rotateY(bodyYRot * 2.0f).rotateZ(class_3532.method_15374(model.field_3447 * 3.1415927f) * -0.4f);

        }
    }

    /**
     * Returns method_6068's arm when field_6266 is class_1268.field_5808, otherwise that arm's
     * method_5928 result.
     */
    private class_1306 getAttackArm(class_742 livingEntity) {
        class_1306 humanoidArm=livingEntity.method_6068();
        return livingEntity.field_6266 == class_1268.field_5808 ? humanoidArm : humanoidArm.method_5928();
    }

}

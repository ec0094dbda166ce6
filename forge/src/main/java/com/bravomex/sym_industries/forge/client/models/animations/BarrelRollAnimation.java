/*
 * Poses the player model for flight in third person, choosing between a smoothed flight pose and a
 * barrel-roll pose from per-player properties. animate checks the camera, an id from Utils, flight
 * and a power, then splits on BARREL_ROLL. Inside (-2, 2) it blends a body tilt through the static
 * rot map, which carries each player's last tilt from one call to the next. Otherwise it spins the
 * body using BARREL_ROLL_TICK. addAttackAnimation adds an eased arm swing, with getAttackArm
 * choosing the arm.
 */
package com.bravomex.sym_industries.forge.client.models.animations;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

public class BarrelRollAnimation extends PalladiumAnimation
{

    public BarrelRollAnimation(int priority) {
        super(priority);
    }

    @Override
    public void animate(Builder builder, AbstractClientPlayer player, HumanoidModel<?> humanoidModel,
                        FirstPersonContext firstPersonContext, float partialTicks)
    {
        // Nothing is posed in first person, and every later step sits inside this check.
        boolean active = !firstPersonContext.firstPerson();
        if(active)
        {
            // Entities whose Utils.getMkIdByEntity id is 1 or 25 get no pose from this class; the
            // id is fetched once for each comparison.
            if(Utils.getMkIdByEntity(player) != 1 && Utils.getMkIdByEntity(player) != 25){
                boolean isFlying = Utils.isFlying(player);
                // Both flying and the FLIGHT_POWER power are needed; without either, no part is
                // set here.
                if((isFlying) && AbilityUtil.hasPower(player,  Mod.FLIGHT_POWER)){
                    // The bounds are exclusive: a BARREL_ROLL of exactly 2 or -2 already selects
                    // the roll pose in the else branch.
                    if(SymProperties.BARREL_ROLL.get(player) < 2 && SymProperties.BARREL_ROLL.get(player) > -2){

                        int sprintingTick = SymProperties.SPRINTING_TICK.get(player);
                        int sprinting2Tick = SymProperties.SPRINTING_2.get(player);

                        // Seeds a tilt of 0 the first time a player is seen, so rot.get below
                        // always finds a value and unboxing it cannot fail.
                        rot.putIfAbsent(player.m_19879_(), 0F);
                        float factor = 5f;
                        float lerpSpeed = 0.05f;


                        // The target tilt is five times the difference of the two player fields; a
                        // difference of 4 gives a target of 20 degrees.
                        float target = (player.f_20884_ - player.f_20883_) * factor;
                        // Moves 5% of the way from the stored tilt toward the target on each call:
                        // with a stored 0 and a target of 20 this gives 1, then 1.95 on the next
                        // call if the target holds.
                        float smoothRot = lerp(rot.get( player.m_19879_()), target, lerpSpeed);
                        float playerXRot = player.m_146909_();

                        // The sprintingTick pose also resets CHEST and places the legs at x=±2,
                        // y=12.
                        if(sprintingTick > 0) {


                            // The interpolated value minus playerXRot becomes the body's X
                            // rotation; for example -90 with playerXRot 30 gives -120.
                            float xRot = Utils.getInterpolated(sprintingTick,partialTicks,15,-90);

                            builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(xRot-playerXRot)
                                    .setZRotDegrees(smoothRot);

                            builder.get(PlayerModelPart.CHEST).resetXRot().resetYRot().resetZRot()
                                    .setX(0).setY(0).setZ(0)
                                    .setXRotDegrees(0)
                                    .setZRotDegrees(0)
                                    .setYRotDegrees(0);

                            // The arms take opposite signs of a quarter of the smoothed tilt and
                            // the legs below take an eighth, so a tilt of 8 gives ±2 on the arms
                            // and ±1 on the legs.
                            builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(smoothRot/ 4)
                                    .setZRotDegrees(10)
                                    .setYRotDegrees(0);

                            builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(-smoothRot/ 4)
                                    .setZRotDegrees(-10)
                                    .setYRotDegrees(0);

                            builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot()
                                    .setX(-2).setY(12).setZ(0)
                                    .setXRotDegrees(-smoothRot / 8)
                                    .setZRotDegrees(3)
                                    .setYRotDegrees(0);

                            builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot()
                                    .setX(2).setY(12).setZ(0)
                                    .setXRotDegrees(smoothRot / 8)
                                    .setZRotDegrees(-3)
                                    .setYRotDegrees(0);

                            // xRot is reused for the head with different arguments, and its
                            // negation becomes the head's X rotation.
                            xRot = Utils.getInterpolated(sprintingTick,partialTicks,10,45);
                            builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(-xRot);
                        }
                        // This runs after the sprintingTick block, so when both are active it
                        // overwrites BODY, arms, legs and HEAD. CHEST and the leg positions keep
                        // the values from the sprintingTick block.
                        if(sprinting2Tick > 0 && sprinting2Tick <= 10) {
                            // All four values come from the same tick with different end
                            // arguments; if xRot reaches 90 the body's X rotation reduces to
                            // -playerXRot, and if headXRot reaches 45 the head's becomes 0.
                            float xRot = Utils.getInterpolated(sprinting2Tick,partialTicks,10,90);
                            float headXRot = Utils.getInterpolated(sprinting2Tick,partialTicks,10,45);
                            float legsZRot = Utils.getInterpolated(sprinting2Tick,partialTicks,10,7.5f);
                            float armsZRot = Utils.getInterpolated(sprinting2Tick,partialTicks,10,15);
                            builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(-90 + xRot -playerXRot)
                                    .setZRotDegrees(smoothRot);

                            // In this window the arms and legs get an X rotation of 0, so the
                            // tilt-based limb swing from the sprintingTick block is not kept.
                            builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(0)
                                    .setZRotDegrees(armsZRot);

                            builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(0)
                                    .setZRotDegrees(-armsZRot);

                            builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(0)
                                    .setZRotDegrees(-legsZRot);

                            builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(0)
                                    .setZRotDegrees(legsZRot);

                            builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(-45 + headXRot);
                        }




                        // Stores the blended tilt as this player's starting point for the next
                        // call; it is written only in this branch, so during a barrel roll the
                        // stored tilt stays where it was.
                        rot.put(player.m_19879_(), smoothRot);
                    }else {
                        // Reaching here means BARREL_ROLL failed the (-2, 2) test above, and its
                        // sign chooses the spin direction below.
                        float roll = SymProperties.BARREL_ROLL.get(player);


                        float playerXRot = player.m_146909_();
                        // The body spins only when playerXRot is within 20 of 0 or beyond 70
                        // either way; for values from 20 to 70 in either direction, such as 30,
                        // the else branch sets only the body's X rotation.
                        if((playerXRot > -20 && playerXRot < 20) || playerXRot < -70 || playerXRot > 70){
                            float targetZRot = 0;
                            float targetYRot = 0;
                            // Interpolated from BARREL_ROLL_TICK with 20 and 360 as arguments,
                            // giving the spin angle applied on one axis.
                            float rollAngle = Utils.getInterpolated(SymProperties.BARREL_ROLL_TICK.get(player),partialTicks,20,360);

                            // Inside the outer test, beyond 45 also means beyond 70, so steep
                            // pitches spin about Y and near-level ones about Z: playerXRot 80 sets
                            // targetYRot, and 10 sets targetZRot.
                            if(playerXRot < -45 || playerXRot > 45){
                                targetYRot = rollAngle;
                            }else {
                                targetZRot = rollAngle;
                            }

                            // A positive roll negates the spin and a negative one keeps it; the X
                            // rotation of -90 - playerXRot gives -100 for playerXRot 10.
                            if(roll >= 2){
                                builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot()
                                        .setZRotDegrees(-targetZRot)
                                        .setYRotDegrees(-targetYRot)
                                        .setXRotDegrees(-90 - playerXRot);
                            }else if(roll <= -2){
                                builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot()
                                        .setZRotDegrees(targetZRot)
                                        .setYRotDegrees(targetYRot)
                                        .setXRotDegrees(-90 - playerXRot);
                            }

                        }else {

                            builder.get(PlayerModelPart.BODY).resetXRot().resetYRot().resetZRot()
                                    .setXRotDegrees(-90 - playerXRot);

                        }

                        // These chest, limb and head values are applied in every roll case,
                        // including the pitch range where the body does not spin.
                        builder.get(PlayerModelPart.CHEST).resetXRot().resetYRot().resetZRot()
                                .setX(0).setY(0).setZ(0)
                                .setXRotDegrees(0)
                                .setZRotDegrees(0)
                                .setYRotDegrees(0);

                        builder.get(PlayerModelPart.RIGHT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(0)
                                .setZRotDegrees(10)
                                .setYRotDegrees(0);

                        builder.get(PlayerModelPart.LEFT_ARM).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(0)
                                .setZRotDegrees(-10)
                                .setYRotDegrees(0);

                        builder.get(PlayerModelPart.LEFT_LEG).resetXRot().resetYRot().resetZRot()
                                .setX(-2).setY(12).setZ(0)
                                .setXRotDegrees(0)
                                .setZRotDegrees(3)
                                .setYRotDegrees(0);

                        builder.get(PlayerModelPart.RIGHT_LEG).resetXRot().resetYRot().resetZRot()
                                .setX(2).setY(12).setZ(0)
                                .setXRotDegrees(0)
                                .setZRotDegrees(-3)
                                .setYRotDegrees(0);


                        builder.get(PlayerModelPart.HEAD).resetXRot().resetYRot().resetZRot()
                                .setXRotDegrees(-45);
                    }

                }

            }


        }

    }

    /**
     * Shared by all instances and keyed by player.m_19879_(), it holds each player's last blended
     * tilt so the smoothing continues across calls.
     */
    private static final Map<Integer, Float> rot = new HashMap<>();

    /**
     * Plain linear interpolation: a t of 0 returns start, 1 returns end, and 0.05 returns start
     * plus a twentieth of the gap.
     */
    private float lerp(float start, float end, float t) {
        return start + t * (end - start); // f(t) = a + t(b - a)
    }

    @Override
    protected void addAttackAnimation(Builder builder, AbstractClientPlayer player, HumanoidModel<?> model) {
        // Runs only while model.f_102608_ is above 0; at 0 neither arm is touched.
        if (model.f_102608_ > 0.0F) {

            HumanoidArm humanoidArm = getAttackArm(player);
            // Only the arm chosen by getAttackArm gets the added rotations below, but both arms
            // are repositioned first.
            PartAnimationData modelPart = humanoidArm == HumanoidArm.RIGHT ? builder.get(PlayerModelPart.RIGHT_ARM) : builder.get(PlayerModelPart.LEFT_ARM);
            float bodyYRot = model.f_102810_.f_104204_;
            // Both arms are shifted by 5 times the cosine and sine of bodyYRot before the swinging
            // arm is rotated.
            builder.get(PlayerModelPart.RIGHT_ARM).setX(-Mth.m_14089_(bodyYRot) * 5.0F).setZ(Mth.m_14031_(bodyYRot) * 5.0F).setYRot(bodyYRot);
            // Unlike the right arm, the left arm also takes bodyYRot as its X rotation.
            builder.get(PlayerModelPart.LEFT_ARM).setX(Mth.m_14089_(bodyYRot) * 5.0F).setZ(-Mth.m_14031_(bodyYRot) * 5.0F).setXRot(bodyYRot).setYRot(bodyYRot);
            // The next four lines compute 1 - (1 - a)^4 from a = model.f_102608_ by squaring
            // twice, so an a of 0.5 gives 1 - 0.0625 = 0.9375, which rises fast early in the
            // swing.
            float swingEase = 1.0F - model.f_102608_;
            swingEase *= swingEase;
            swingEase *= swingEase;
            swingEase = 1.0F - swingEase;
            float swingSin = Mth.m_14031_(swingEase * (float) Math.PI);
            // Scaled by the head field's offset from 0.7 and by 0.75, so this term is 0 when that
            // field equals 0.7.
            float bodyOffset = Mth.m_14031_(model.f_102608_ * (float) Math.PI) * -(model.f_102808_.f_104203_ - 0.7F) * 0.75F;
            // These rotations are added on top of the positions set above, and Y uses twice
            // bodyYRot.
            modelPart.rotateX(-(swingSin * 1.2F + bodyOffset));
            modelPart.rotateY(bodyYRot * 2.0F);
            modelPart.rotateZ(Mth.m_14031_(model.f_102608_ * (float) Math.PI) * -0.4F);

        }

    }

    /**
     * Returns the m_5737_() arm when f_20912_ is MAIN_HAND, and otherwise that arm's m_20828_().
     */
    private HumanoidArm getAttackArm(AbstractClientPlayer player) {
        HumanoidArm humanoidArm = player.m_5737_();
        return player.f_20912_ == InteractionHand.MAIN_HAND ? humanoidArm : humanoidArm.m_20828_();
    }
}

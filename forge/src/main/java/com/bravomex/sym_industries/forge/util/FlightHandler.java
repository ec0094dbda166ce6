/*
 * Sets a flying player's velocity on each call from input and per-player properties. mkFlight is a
 * fixed-speed version: horizontal motion along the look direction times flightSpeed, plus 0.5
 * upward while the jump key is held. tick has two modes that run while m_20096_ is false. With
 * m_20142_ true, it ramps a stored speed toward a target through FLIGHT_TICK and FLIGHT_SPEED,
 * then moves along the look direction, with an optional sideways push read from BARREL_ROLL and
 * BARREL_ROLL_TICK. Otherwise it keeps the horizontal motion and replaces the vertical motion with
 * a small wave. Both methods do nothing while m_5833_ is true.
 */
package com.bravomex.sym_industries.forge.util;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.util.property.PalladiumProperties;

public class FlightHandler {

    public static void mkFlight(Player player, float flightSpeed) {
        if (!player.m_5833_()) {
            player.m_6210_();
            // The vertical component is replaced rather than added to: without the jump key it is
            // set to 0 on every call, and the look vector's vertical part is ignored.
            float verticalVelocity = (float)0;
            if (PalladiumProperties.JUMP_KEY_DOWN.get(player)) {
                verticalVelocity = 0.5F;  // Flight up
            }

            Vec3 lookVec = player.m_20154_();
            player.m_20334_(lookVec.f_82479_ * (double)flightSpeed, (double)verticalVelocity, lookVec.f_82481_ * (double)flightSpeed);
        }
    }

    public static void tick(Player player, float baseSpeed) {
        if (player.m_5833_() || player.m_20096_()) return;

        // Entradas de vertical
        float verticalSpeed = 0;
        // Jump wins when both the jump key and m_6144_ are true. The resulting ±0.5 is used only
        // by the m_20142_ branch.
        if (PalladiumProperties.JUMP_KEY_DOWN.get(player)) {
            verticalSpeed = 0.5f;
        } else if (player.m_6144_()) {
            verticalSpeed = -0.5f;
        }

        if (player.m_20142_()) {
            // Incremento de velocidad con ticks
            int tickCounter = SymProperties.FLIGHT_TICK.get(player);
            float maxTime = 15f;
            // FLIGHT_TICK climbs by one per call up to 15 and is not lowered in this file, so
            // timeRatio is 0.4 at tick 6 and 1 from tick 15 on. With a baseSpeed of 2 that gives a
            // base target of 0.8, then 2.
            if (tickCounter < maxTime) {
                tickCounter++;
                SymProperties.FLIGHT_TICK.set(player, tickCounter);
            }
            float timeRatio = (float) tickCounter / maxTime;
            timeRatio = Math.min(timeRatio, 1f);

            // Velocidad base ajustada por timeRatio
            double baseTargetSpeed = (double) (timeRatio * baseSpeed);

            // Ajustar aceleración/desaceleración según movimiento vertical
            double verticalMotion = player.m_20184_().f_82480_;
            double targetSpeedWithVertical = baseTargetSpeed;
            // verticalMotion is the velocity from before this call. Falling faster than 0.3 per
            // tick raises the target by 15%, capped at 3.5; rising faster than 0.2 cuts it to 80%.
            // For example, a base of 2 becomes 2.3 or 1.6.
            if (verticalMotion < -0.3f) {
                // Aceleración extra al caer rápido
                targetSpeedWithVertical = baseTargetSpeed * 1.15f;
                // Limita a 3.5 bloques por tick de velocidad max
                targetSpeedWithVertical = Math.min(targetSpeedWithVertical, 3.5);
            } else if (verticalMotion > 0.2f) {
                // Lento al subir
                targetSpeedWithVertical = baseTargetSpeed * 0.8f;
            }

            // Interpolación suave hacia la velocidad objetivo
            double currentSpeed = SymProperties.FLIGHT_SPEED.get(player);
            double lerpFactor = 0.1f;
            // The stored speed closes 10% of the remaining gap on each call and persists in
            // FLIGHT_SPEED between calls; e.g. going from 0 toward 2 it reads 0.2, 0.38, then
            // 0.542.
            currentSpeed += (targetSpeedWithVertical - currentSpeed) * lerpFactor;
            SymProperties.FLIGHT_SPEED.set(player, currentSpeed);

            double speed = SymProperties.FLIGHT_SPEED.get(player);

            Vec3 lookVec = player.m_20154_();
            // Detección de direccion del barrel roll y aplicación de movimiento lateral
            Vec3 lateralBoost = new Vec3(0, 0, 0);
            // A roll applies while BARREL_ROLL is at least 2 (or at most -2 in the next branch)
            // and BARREL_ROLL_TICK is under 15; values from -1 to 1 fall through to the plain
            // branch. The push takes the look vector's x and z swapped, with one sign flipped,
            // passes them through m_82541_ and m_82490_(0.4F), and has no vertical part.
            if (SymProperties.BARREL_ROLL.get(player) >= 2 && SymProperties.BARREL_ROLL_TICK.get(player) < 15) {
                // Barrel roll positivo, empuje lateral
                lateralBoost = new Vec3(-lookVec.f_82481_, 0, lookVec.f_82479_)
                        .m_82541_()
                        .m_82490_(0.4F);

                // A positive f_20902_ sets velocity along the look vector times speed, plus the
                // vertical input. A negative one sets it along the reverse, minus the input. At
                // exactly 0 the current velocity is kept.
                if (player.f_20902_ > 0) {
                    player.m_20334_(lookVec.f_82479_ * speed,
                            (double)verticalSpeed + lookVec.f_82480_ * speed,
                            lookVec.f_82481_ * speed);
                } else if (player.f_20902_ < 0) {
                    player.m_20334_(-lookVec.f_82479_ * speed,
                            (double)verticalSpeed - lookVec.f_82480_ * speed,
                            -lookVec.f_82481_ * speed);
                }
                // The push is added after the velocity is set, so the overwrite above does not
                // erase it. When f_20902_ is 0 it is added on top of the existing motion on every
                // call.
                player.m_20256_(player.m_20184_().m_82549_(lateralBoost));
            } else if (SymProperties.BARREL_ROLL.get(player) <= -2 && SymProperties.BARREL_ROLL_TICK.get(player) < 15) {
                // Barrel roll negativo, empuje lateral en sentido contrario
                lateralBoost = new Vec3(lookVec.f_82481_, 0, -lookVec.f_82479_)
                        .m_82541_()
                        .m_82490_(0.4F);

                if (player.f_20902_ > 0) {
                    player.m_20334_(lookVec.f_82479_ * speed,
                            (double)verticalSpeed + lookVec.f_82480_ * speed,
                            lookVec.f_82481_ * speed);
                } else if (player.f_20902_ < 0) {
                    player.m_20334_(-lookVec.f_82479_ * speed,
                            (double)verticalSpeed - lookVec.f_82480_ * speed,
                            -lookVec.f_82481_ * speed);
                }
                // This mirrors the positive roll, with both signs of the push flipped so it points
                // the opposite way.
                player.m_20256_(player.m_20184_().m_82549_(lateralBoost));
            } else {
                // Without a roll the same forward and backward rule applies, with no sideways
                // push.
                if (player.f_20902_ > 0) {
                    player.m_20334_(lookVec.f_82479_ * speed,
                            (double)verticalSpeed + lookVec.f_82480_ * speed,
                            lookVec.f_82481_ * speed);
                } else if (player.f_20902_ < 0) {
                    player.m_20334_(-lookVec.f_82479_ * speed,
                            (double)verticalSpeed - lookVec.f_82480_ * speed,
                            -lookVec.f_82481_ * speed);
                }
            }
        } else {
            // Sin boost, vuelo con flotación suave
            double forwardMotionX = player.m_20184_().f_82479_;
            double forwardMotionZ = player.m_20184_().f_82481_;
            float periodTicks = 16f;
            double amplitude = 0.005;
            double verticalOffset = 0.0;
            float minVerticalSpeed = -0.05f;

            // Vertical motion becomes Mth.m_14031_ of f_19797_ / 16, times 0.005, held no lower
            // than -0.05. The x and z motion carry over unchanged from the current velocity.
            float sinWave = Mth.m_14031_((float)player.f_19797_ / periodTicks);
            double floatAmount = sinWave * amplitude;
            double newVertical = verticalOffset + floatAmount;
            newVertical = Math.max(newVertical, (double)minVerticalSpeed);

            player.m_20256_(new Vec3(forwardMotionX, newVertical, forwardMotionZ));
        }
    }
}

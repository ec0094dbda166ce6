/*
 * Drives player flight by rewriting velocity from the look vector of method_5720(), with all
 * persistent state held in SymProperties entries for the player. mkFlight is a one-shot push. tick
 * does nothing when method_7325() or method_24828() is true. Otherwise, when method_5624() is
 * true, it ramps a smoothed speed through FLIGHT_TICK and FLIGHT_SPEED, steers along the look
 * direction and adds a sideways push while a barrel roll is active. In any other case it keeps
 * horizontal velocity and replaces the vertical part with a small sine bob.
 */
package com.bravomex.sym_industries.fabric.util;

import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.threetag.palladium.util.property.PalladiumProperties;

public class FlightHandler {
    /**
     * Sets the vertical component outright to 0.5 or 0 instead of adding to it. The horizontal
     * part is the look x/z scaled by speed, so looking up or down does not change lift here.
     */
    public static void mkFlight(class_1657 player, float speed){
        if(!player.method_7325()) {
            player.method_18382();
            float up = 0f;
            if((boolean)PalladiumProperties.JUMP_KEY_DOWN.get(player)){
                up = 0.5f;
            }
            class_243 vec = player.method_5720();
            player.method_18800(vec.field_1352 * speed, up, vec.field_1350 * speed);
        }
    }
    public static void tick(class_1657 player, float speedScale) {
        if(!player.method_7325() && !player.method_24828()) {
            // Jump takes priority over method_5715(): with both pressed the lift is +0.5, with
            // only method_5715() it is -0.5.
            float jumpLift = (boolean)PalladiumProperties.JUMP_KEY_DOWN.get(player) ? 0.5f : player.method_5715() ? -0.5f : 0.0f;
            if(player.method_5624()) {
                // FLIGHT_TICK climbs by one per call up to 15 and then stays there; this method
                // never lowers it. At counter 3 with speedScale 2, progress is 0.2 and
                // baseSmoothedSpeed is 0.4.
                int tickCounter = (int) SymProperties.FLIGHT_TICK.get(player);
                int targetTick = 15;
                if (tickCounter < targetTick) {
                    tickCounter++;
                    SymProperties.FLIGHT_TICK.set(player, tickCounter);
                }
                float progress = (float)tickCounter  / (float)targetTick;
                progress = Math.min(progress, 1);
                double baseSmoothedSpeed = progress * speedScale;


                double targetSpeedWithVertical;
                double verticalVelocity = player.method_18798().field_1351;
                // Falling faster than -0.3 raises the target by 15% with a cap of 3.5, and rising
                // above 0.2 cuts it to 80%. For example, base 2.0 gives 2.3 when falling and 1.6
                // when rising.
                if (verticalVelocity < -0.3f) {
                    targetSpeedWithVertical = baseSmoothedSpeed * 1.15f;
                    targetSpeedWithVertical = Math.min(targetSpeedWithVertical, 3.5);
                } else if (verticalVelocity > 0.2f) {
                    targetSpeedWithVertical = baseSmoothedSpeed * 0.8f;
                } else {
                    targetSpeedWithVertical = baseSmoothedSpeed;
                }

                // Eases the stored speed 10% of the way toward the target on each call. From 0
                // toward 1 it goes 0.1, then 0.19, then 0.271, so the ramp carries on after
                // FLIGHT_TICK is full.
                SymProperties.FLIGHT_SPEED.set(player, (double)SymProperties.FLIGHT_SPEED.get(player) + ((targetSpeedWithVertical - (double)SymProperties.FLIGHT_SPEED.get(player)) * 0.1f));
                double speed = (double)SymProperties.FLIGHT_SPEED.get(player);

                class_243 lookVec = player.method_5720();
                class_243 lateralBoost = new class_243(0.0, 0.0, 0.0);
                // (-z, 0, x) is the look direction turned a quarter turn in the horizontal plane,
                // normalized and scaled to 0.4. It is added after the steering velocity, so it
                // also applies when field_6250 is 0 and the existing velocity is kept.
                if ((int) SymProperties.BARREL_ROLL.get(player) >= 2 && (int) SymProperties.BARREL_ROLL_TICK.get(player) < 15) {
                     lateralBoost = new class_243(-lookVec.field_1350,0.0,lookVec.field_1352).method_1029().method_1021(0.4f);

                    // The sign of field_6250 picks forward or reverse along the full look vector,
                    // vertical included, and jumpLift is added either way. A value of exactly 0
                    // leaves velocity as it was.
                    if (player.field_6250 > 0) {
                        player.method_18800(lookVec.field_1352 * speed, jumpLift  + (lookVec.field_1351 * speed), lookVec.field_1350 * speed);
                    } else if (player.field_6250 < 0) {
                        player.method_18800(-lookVec.field_1352 * speed, jumpLift  - (lookVec.field_1351 * speed), -lookVec.field_1350 * speed);
                    }
                    player.method_18799(player.method_18798().method_1019(lateralBoost));
                } else if ((int) SymProperties.BARREL_ROLL.get(player) <= -2 && (int) SymProperties.BARREL_ROLL_TICK.get(player) < 15) {
                     // Mirror of the branch above, using (z, 0, -x) to push to the opposite side
                     // when BARREL_ROLL is -2 or less.
                     lateralBoost = new class_243(lookVec.field_1350,0.0,-lookVec.field_1352).method_1029().method_1021(0.4f);

                    if (player.field_6250 > 0) {
                        player.method_18800(lookVec.field_1352 * speed, jumpLift  + (lookVec.field_1351 * speed), lookVec.field_1350 * speed);
                    } else if (player.field_6250 < 0) {
                        player.method_18800(-lookVec.field_1352 * speed, jumpLift  - (lookVec.field_1351 * speed), -lookVec.field_1350 * speed);
                    }
                    player.method_18799(player.method_18798().method_1019(lateralBoost));
                } else if (player.field_6250 > 0) {
                    player.method_18800(lookVec.field_1352 * speed, jumpLift  + (lookVec.field_1351 * speed), lookVec.field_1350 * speed);
                } else if (player.field_6250 < 0) {
                    player.method_18800(-lookVec.field_1352 * speed, jumpLift  - (lookVec.field_1351 * speed), -lookVec.field_1350 * speed);
                }
            } else {
                // Hover mode: x and z carry over unchanged and y becomes sin(field_6012 / 16) ×
                // 0.005. That is a ±0.005 bob repeating every 2π·16 ≈ 100.5 units of field_6012.
                double currentX = player.method_18798().field_1352;
                double currentZ = player.method_18798().field_1350;

                float oscillationSpeed = 16.0f;
                double oscillationAmplitude = 0.005;

                double baseY = 0;
                float minAllowedYVelocity = -0.05f;
                float sineValue = class_3532.method_15374(player.field_6012 / oscillationSpeed);
                double currentOscillation = sineValue * oscillationAmplitude;

                double newY = baseY + currentOscillation;
                newY = Math.max(newY, minAllowedYVelocity);

                player.method_18799(new class_243(currentX, newY, currentZ));
            }
        }
    }
}

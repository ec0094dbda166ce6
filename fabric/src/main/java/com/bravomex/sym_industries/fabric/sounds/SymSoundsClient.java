/*
 * Keeps client-side looping sounds attached to players. initSounds fills SOUNDS_INSTANCES once,
 * with one template per sound key. updateSounds runs after it through clientSounds: it copies
 * every template into ACTIVE_SOUNDS for every player in the world, then starts or stops the copies
 * for players near the local player according to each copy's condition. Both maps and the
 * soundInit flag are static, so all calls share the same state. calculateLinearVolume is a
 * separate helper that maps a distance to a volume between 0 and 1.
 */
package com.bravomex.sym_industries.fabric.sounds;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_310;

public class SymSoundsClient {

    /**
     * Templates keyed by sound name; updateSounds plays only their copies made with create, never
     * these instances.
     */
    public static final HashMap<String, SymSoundInstance> SOUNDS_INSTANCES = new HashMap<>();
    /**
     * Keys are the template key, an underscore, then the player's display name, e.g.
     * "laser_Player1".
     */
    public static final HashMap<String, SymSoundInstance> ACTIVE_SOUNDS = new HashMap<>(); //For removing sounds

    /**
     * initSounds has to run before updateSounds, because updateSounds builds its copies from
     * SOUNDS_INSTANCES.
     */
    @Environment(EnvType.CLIENT)
    public static void clientSounds(class_1657 localPlayer) {
        initSounds(localPlayer);
        updateSounds(localPlayer);
    }

    /**
     * Set once the templates exist, so later calls skip creation and the templates stay bound to
     * the first player passed in.
     */
    public static boolean soundInit = false;
    @Environment(EnvType.CLIENT)
    public static void initSounds(class_1657 localPlayer) {
        if(!soundInit) {

            // Template keys must contain no underscore, because updateSounds splits ACTIVE_SOUNDS
            // keys at the first underscore to get the player name back. The two flight keys both
            // use FlightSoundInstance, each with a different sound event.
            SOUNDS_INSTANCES.putIfAbsent("drill", new DrillInstance(localPlayer, SymSounds.DRILLING_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("drill3", new Drill3Instance(localPlayer, SymSounds.DRILLING_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("drill2", new Drill2Instance(localPlayer, SymSounds.DRILLING_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("laser", new LaserSoundInstance(localPlayer, SymSounds.LASER_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("flamethrower", new FlamethrowerSoundInstance(localPlayer, SymSounds.mark_1_flamethrower_start.get()));
            SOUNDS_INSTANCES.putIfAbsent("flight", new FlightSoundInstance(localPlayer, SymSounds.FLIGHT_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("hover", new HoverSoundInstance(localPlayer, SymSounds.HOVER_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("unibeam", new UnibeamInstance(localPlayer, SymSounds.UNIBEAM_CHARGE.get()));
            SOUNDS_INSTANCES.putIfAbsent("mk1flight", new FlightSoundInstance(localPlayer, SymSounds.mark_1_flight_loop.get()));

            soundInit = true;
        }
    }

    @Environment(EnvType.CLIENT)
    public static void updateSounds(class_1657 localPlayer) {
        // Remove sounds with base entity == null
        ACTIVE_SOUNDS.entrySet().removeIf(activeEntry -> activeEntry.getValue() != null && activeEntry.getValue().entity == null);

        // Add sounds for new entities
        for (class_1657 entity : localPlayer.method_37908().method_18456()) {
            for (Map.Entry<String, SymSoundInstance> entry : SymSoundsClient.SOUNDS_INSTANCES.entrySet()) {
                // An entry is created only once per key, so a player keeps the same copy across
                // calls until it is removed or reset.
                if (!ACTIVE_SOUNDS.containsKey(entry.getKey() + "_" + entity.method_5476().getString())) {
                    ACTIVE_SOUNDS.put(entry.getKey() + "_" + entity.method_5476().getString(), entry.getValue().create(entity));
                }
            }
        }

        // Add sounds and check conditions for entities within 30 blocks
        for (class_1657 entity : localPlayer.method_37908().method_18467(class_1657.class, localPlayer.method_5829().method_1014(30.0))) {
            for (Map.Entry<String, SymSoundInstance> entry : ACTIVE_SOUNDS.entrySet()) {
                // Keys are "<sound>_<player name>"; the name itself may contain underscores
                if (entry.getValue() != null && entry.getKey().split("_", 2)[1].equals(entity.method_5476().getString())) {
                    // If the condition holds and the sound manager's method_4877 check is false,
                    // the copy goes to method_4873. If the condition fails while that check is
                    // true, the copy goes to method_4870 and is replaced.
                    if (entry.getValue().condition(entity)) {
                        if (!class_310.method_1551().method_1483().method_4877(entry.getValue())) {
                            class_310.method_1551().method_1483().method_4873(entry.getValue());
                        }
                    } else {
                        if (class_310.method_1551().method_1483().method_4877(entry.getValue())) {
                            class_310.method_1551().method_1483().method_4870(entry.getValue());
                            // setValue swaps the value in place, which is allowed while iterating
                            // the entry set, and create builds a fresh copy bound to the same
                            // entity.
                            entry.setValue(entry.getValue().create(entry.getValue().entity)); // Reset sound
                        }
                    }
                }
            }
        }
    }

    /**
     * Volume falls off linearly to zero at the radius, e.g. distance 5 with radius 20 gives 1 -
     * 5/20 = 0.75. A radius of zero or less, or a distance at or past the radius, gives 0.
     */
    public static float calculateLinearVolume(float distance, float radius) {
        if (radius <= 0) {
            return 0.0f; // Avoid division by zero
        }

        if (distance >= radius) {
            return 0.0f; // Outside the radius, volume is zero
        } else if (distance <= 0.0f) {
            return 1.0f; // At the center, volume is maximum
        }

        float volume = 1.0f - (distance / radius);
        return Math.max(0.0f, Math.min(1.0f, volume));
    }
}

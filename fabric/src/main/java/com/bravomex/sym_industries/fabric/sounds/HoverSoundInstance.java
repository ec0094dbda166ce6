/*
 * Loops a hover sound on an entity that is flying without the method_5624 flag, with 16 as the
 * distance range for volume.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.util.Utils;

import net.minecraft.class_1309;
import net.minecraft.class_3414;

public class HoverSoundInstance extends SymSoundInstance {
    private final class_1309 entity;
    private final class_3414 soundEvent;
    public HoverSoundInstance(class_1309 entity, class_3414 soundEvent) {
        super(entity, soundEvent);

        this.entity = entity;
        this.field_5442 = 1f; // Volume, 1f is normal
        this.field_5441 = 1f; // Pitch, increase/decrease to alter the pitch
        this.field_5446 = true; // Looping, should the sound repeat
        this.maxRadius = 16f;
        this.soundEvent = soundEvent;
    }

    public boolean condition(class_1309 entity) {
        // This is the complement of the flag test in FlightSoundInstance, so a flying entity of
        // any mark except "1" meets exactly one of the two conditions; mark "1" can meet both.
        return Utils.isFlying(entity) && !entity.method_5624();

    }

    @Override
    public HoverSoundInstance create(class_1309 entity) {
        return new HoverSoundInstance(entity, this.soundEvent);
    }
}

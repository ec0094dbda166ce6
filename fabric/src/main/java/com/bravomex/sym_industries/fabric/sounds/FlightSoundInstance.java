/*
 * Loops a flight sound on an entity while Utils reports it flying. For every mark except "1" the
 * entity's method_5624 flag must also be set, while mark "1" needs only flight.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.util.Utils;

import net.minecraft.class_1309;
import net.minecraft.class_3414;

public class FlightSoundInstance extends SymSoundInstance {
    private final class_1309 entity;
    private final class_3414 soundEvent;
    public FlightSoundInstance(class_1309 entity, class_3414 soundEvent) {
        super(entity, soundEvent);

        this.entity = entity;
        this.field_5442 = 1f; // Volume, 1f is normal
        this.field_5441 = 1f; // Pitch, increase/decrease to alter the pitch
        this.field_5446 = true; // Looping, should the sound repeat
        this.maxRadius = 25f;
        this.soundEvent = soundEvent;
    }

    public boolean condition(class_1309 entity) {
        // Example: mark "3" flying without the flag gives false here, so only HoverSoundInstance's
        // condition holds; mark "1" flying gives true either way.
        if(!Utils.getMkByEntity(entity).equals("1")) return Utils.isFlying(entity) && entity.method_5624();
        return Utils.isFlying(entity);

    }

    @Override
    public FlightSoundInstance create(class_1309 entity) {
        return new FlightSoundInstance(entity, this.soundEvent);
    }
}

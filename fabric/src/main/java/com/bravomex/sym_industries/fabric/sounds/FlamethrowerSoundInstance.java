/*
 * Loops the flamethrower sound on an entity while the "flamethrower_projectile" ability of the
 * "mk1" power is enabled, with 15 as the distance range for volume.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.Mod;

import net.minecraft.class_1309;
import net.minecraft.class_3414;
import net.threetag.palladium.power.ability.AbilityUtil;

public class FlamethrowerSoundInstance extends SymSoundInstance {
    private final class_1309 entity;
    private final class_3414 soundEvent;
    public FlamethrowerSoundInstance(class_1309 entity, class_3414 soundEvent) {
        super(entity, soundEvent);

        this.entity = entity;
        this.field_5442 = 1f; // Volume, 1f is normal
        this.field_5441 = 1f; // Pitch, increase/decrease to alter the pitch
        this.field_5446 = true; // Looping, should the sound repeat
        // Smaller than the 25 given to the drill and flight sounds; SymSoundInstance passes it
        // with the listener's distance when it works out the volume.
        this.maxRadius = 15f;
        this.soundEvent = soundEvent;
    }

    public boolean condition(class_1309 entity) {

        return AbilityUtil.isEnabled(entity, Mod.getPower("mk1"), "flamethrower_projectile");

    }

    @Override
    public FlamethrowerSoundInstance create(class_1309 entity) {
        return new FlamethrowerSoundInstance(entity, this.soundEvent);
    }
}

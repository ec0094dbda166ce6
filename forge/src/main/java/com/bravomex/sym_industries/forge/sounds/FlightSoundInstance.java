/*
 * Ties a looping sound to an entity whose condition depends on flight state and the entity's mk
 * id. Create builds a new instance for another entity with the stored event.
 */
package com.bravomex.sym_industries.forge.sounds;

import com.bravomex.sym_industries.forge.util.Utils;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;

public class FlightSoundInstance extends SymSoundInstance {
    private final LivingEntity entity;
    private final SoundEvent event;

    public FlightSoundInstance(LivingEntity entity, SoundEvent event) {
        super(entity, event);
        this.entity = entity;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119578_ = true;
        this.maxRadius = 25.0F;
        this.event = event;
    }

    public boolean condition(LivingEntity player) {
        // An mk id of 1 needs only Utils.isFlying, while any other id must also pass m_20142_. For
        // example, id 2 flying with m_20142_ false gives false, and id 1 flying gives true.
        if (Utils.getMkIdByEntity(player) != 1) {
            if (Utils.isFlying(player) && player.m_20142_()) {
                return true;
            } else
                return false;
        } else {
            if (Utils.isFlying(player)) {
                return true;
            } else
                return false;
        }
    }

    public FlightSoundInstance create(LivingEntity player) {
        return new FlightSoundInstance(player, event);
    }
}

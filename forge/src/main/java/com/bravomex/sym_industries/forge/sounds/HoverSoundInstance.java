/*
 * Ties a looping sound to an entity that plays its condition as true while the entity is flying
 * and m_20142_ is false. For mk ids other than 1 this is the exact opposite of the flight sound's
 * test, so both cannot hold at once.
 */
package com.bravomex.sym_industries.forge.sounds;

import com.bravomex.sym_industries.forge.util.Utils;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;

public class HoverSoundInstance extends SymSoundInstance {
    private final LivingEntity entity;
    private final SoundEvent event;

    public HoverSoundInstance(LivingEntity entity, SoundEvent event) {
        super(entity, event);
        this.entity = entity;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119578_ = true;
        // Radius of 16 for the distance fade in the base tick.
        this.maxRadius = 16.0F;
        this.event = event;
    }

    public boolean condition(LivingEntity player) {
        if (Utils.isFlying(player) && !player.m_20142_()) {
            return true;
        } else
            return false;
    }

    public HoverSoundInstance create(LivingEntity player) {
        return new HoverSoundInstance(player, event);
    }
}

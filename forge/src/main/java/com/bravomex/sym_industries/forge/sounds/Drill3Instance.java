/*
 * Ties a looping sound to an entity, but condition reads the boolean DRILL property of the entity
 * passed in rather than any ability. Create reuses the stored sound event for a new entity.
 */
package com.bravomex.sym_industries.forge.sounds;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;

public class Drill3Instance extends SymSoundInstance {
    private final LivingEntity entity;
    private final SoundEvent event;

    public Drill3Instance(LivingEntity entity, SoundEvent event) {
        super(entity, event);
        this.entity = entity;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119578_ = true;
        this.event = event;
        // Fade radius used by the base tick in place of its default of 10.
        this.maxRadius = 25.0F;
    }

    public boolean condition(LivingEntity player) {
        if (SymProperties.DRILL.get(player)) {
            return true;
        }
        return false;
    }

    public Drill3Instance create(LivingEntity player) {
        return new Drill3Instance(player, event);
    }
}

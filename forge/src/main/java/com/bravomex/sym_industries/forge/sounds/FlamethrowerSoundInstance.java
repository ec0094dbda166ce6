/*
 * Ties a looping sound to an entity and reports, through condition, whether ability
 * "flamethrower_projectile" of power "mk1" is enabled on the entity passed in. Create builds a new
 * instance for another entity with the stored sound event.
 */
package com.bravomex.sym_industries.forge.sounds;

import com.bravomex.sym_industries.forge.Mod;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.ability.AbilityUtil;

public class FlamethrowerSoundInstance extends SymSoundInstance {
    private final LivingEntity entity;
    private final SoundEvent event;

    public FlamethrowerSoundInstance(LivingEntity entity, SoundEvent event) {
        super(entity, event);
        this.entity = entity;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119578_ = true;
        // The radius of 15 is passed to calculateLinearVolume by the base tick, below the 25 used
        // by the drill sounds.
        this.maxRadius = 15.0F;
        this.event = event;
    }

    public boolean condition(LivingEntity player) {
        if (AbilityUtil.isEnabled(player, Mod.getPower("mk1"), "flamethrower_projectile")) {
            return true;
        }
        return false;
    }

    public FlamethrowerSoundInstance create(LivingEntity player) {
        return new FlamethrowerSoundInstance(player, event);
    }
}

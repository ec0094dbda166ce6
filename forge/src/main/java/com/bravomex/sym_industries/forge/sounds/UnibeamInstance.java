/*
 * Looping unibeam charge sound for one entity, sounding while that entity's mark power has
 * "unibeam_projectile" enabled. create copies it for another entity with the same event and a
 * maxRadius of 20.
 */
package com.bravomex.sym_industries.forge.sounds;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.util.Utils;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.ability.AbilityUtil;

public class UnibeamInstance extends SymSoundInstance {
    private final LivingEntity entity;
    private final SoundEvent event;

    public UnibeamInstance(LivingEntity entity, SoundEvent soundEvent) {
        super(entity, soundEvent);
        this.entity = entity;
        this.f_119573_ = 1f;
        this.f_119574_ = 1f;
        this.f_119578_ = true;
        this.maxRadius = 20.0f;
        this.event = soundEvent;
    }

    @Override
    public boolean condition(LivingEntity entity) {
        // Power id is "mk" plus the entity's mark number, so mark 42 checks "mk42".
        return AbilityUtil.isEnabled(entity, Mod.getPower("mk" + Utils.getMkIdByEntity(entity)), "unibeam_projectile");
    }

    @Override
    public UnibeamInstance create(LivingEntity entity) {
        return new UnibeamInstance(entity, event);
    }
}

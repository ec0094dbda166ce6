/*
 * Ties a looping sound to an entity and reports, through condition, whether ability
 * "drill_ability" of power "mk25" exists and is enabled on the entity passed in. Create makes a
 * new instance for another entity with the same stored sound event.
 */
package com.bravomex.sym_industries.forge.sounds;

import com.bravomex.sym_industries.forge.Mod;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;

public class DrillInstance extends SymSoundInstance {
    private final LivingEntity entity;
    private final SoundEvent event;

    public DrillInstance(LivingEntity entity, SoundEvent event) {
        super(entity, event);
        this.entity = entity;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119578_ = true;
        // Radius handed to calculateLinearVolume in the base tick, raising the base default of 10
        // to 25.
        this.maxRadius = 25.0F;
        this.event = event;
    }

    public boolean condition(LivingEntity player) {
        AbilityInstance drill = AbilityUtil.getInstance(player, Mod.getPower("mk25"), "drill_ability");
        // A missing ability instance yields false instead of being dereferenced.
        if (drill == null) {
            return false;
        }
        if (drill.isEnabled()){
            return true;
        } else
            return false;
    }

    public DrillInstance create(LivingEntity player) {
        return new DrillInstance(player, event);
    }
}

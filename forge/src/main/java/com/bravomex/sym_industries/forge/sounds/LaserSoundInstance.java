/*
 * Ties a looping sound to an entity whose condition picks a laser ability by the entity's mk id:
 * 39, 6 and 7 each check their own ability name. Create builds a new instance for another entity
 * with the stored event.
 */
package com.bravomex.sym_industries.forge.sounds;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.util.Utils;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.ability.AbilityUtil;

public class LaserSoundInstance extends SymSoundInstance {
    private final LivingEntity entity;
    private final SoundEvent event;

    public LaserSoundInstance(LivingEntity entity, SoundEvent event) {
        super(entity, event);
        this.entity = entity;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119578_ = true;
        this.maxRadius = 20.0F;
        this.event = event;
    }

    public boolean condition(LivingEntity player) {
        // The mk id is looked up again on each branch. For id 39 the power name is built from the
        // id and equals "mk39" there. Any other id, such as 1, fails every id test first, so no
        // ability is consulted and false is returned.
        if (Utils.getMkIdByEntity(player) == 39 && AbilityUtil.isEnabled(player, Mod.getPower("mk" + Utils.getMkIdByEntity(player)), "laser_projectile")) {
            return true;
        } else if (Utils.getMkIdByEntity(player) == 6 && AbilityUtil.isEnabled(player, Mod.getPower("mk6"), "laser_layer1")) {
            return true;
        } else if (Utils.getMkIdByEntity(player) == 7 && AbilityUtil.isEnabled(player, Mod.getPower("mk7"), "laser_layer")) {
            return true;
        } else
            return false;
    }

    public LaserSoundInstance create(LivingEntity player) {
        return new LaserSoundInstance(player, event);
    }
}

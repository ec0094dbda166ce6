/*
 * Loops the laser sound on an entity while the laser ability that belongs to its mark is enabled,
 * with 20 as the distance range for volume. The mark id from Utils decides which power and ability
 * name are checked.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;

import net.minecraft.class_1309;
import net.minecraft.class_3414;
import net.threetag.palladium.power.ability.AbilityUtil;

public class LaserSoundInstance extends SymSoundInstance {
    private final class_1309 entity;
    private final class_3414 soundEvent;
    public LaserSoundInstance(class_1309 entity, class_3414 soundEvent) {
        super(entity, soundEvent);

        this.entity = entity;
        this.field_5442 = 1f; // Volume, 1f is normal
        this.field_5441 = 1f; // Pitch, increase/decrease to alter the pitch
        this.field_5446 = true; // Looping, should the sound repeat
        this.maxRadius = 20f;
        this.soundEvent = soundEvent;
    }

    public boolean condition(class_1309 entity) {
        // Each mark checks a differently named ability: "39" uses laser_projectile on mk39, "6"
        // uses laser_layer1 on mk6 and "7" uses laser_layer on mk7. For example, mark 6 with only
        // laser_layer enabled gets false, and so does any other mark.
        if(Utils.getMkByEntity(entity).equals("39") && AbilityUtil.isEnabled(entity, Mod.getPower("mk" + Utils.getMkByEntity(entity)), "laser_projectile")) return true;
        if(Utils.getMkByEntity(entity).equals("6") && AbilityUtil.isEnabled(entity, Mod.getPower("mk6"), "laser_layer1")) return true;
        if(Utils.getMkByEntity(entity).equals("7") && AbilityUtil.isEnabled(entity, Mod.getPower("mk7"), "laser_layer")) return true;
        return false;

    }

    @Override
    public LaserSoundInstance create(class_1309 entity) {
        return new LaserSoundInstance(entity, this.soundEvent);
    }
}

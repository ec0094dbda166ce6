/*
 * Sound instance for the unibeam charge, which is audible while the unibeam_projectile ability of
 * the entity's mark power is enabled.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;

import net.minecraft.class_1309;
import net.minecraft.class_3414;
import net.threetag.palladium.power.ability.AbilityUtil;

public class UnibeamInstance extends SymSoundInstance {
    private final class_1309 entity;
    private final class_3414 event;

    /**
     * Sets the inherited fields field_5442 and field_5441 to 1.0, field_5446 to true and maxRadius
     * to 20, and keeps the sound event so create can build copies with it.
     */
    public UnibeamInstance(class_1309 entity, class_3414 soundEvent) {
        super(entity, soundEvent);
        this.entity = entity;
        field_5442 = 1.0f;
        field_5441 = 1.0f;
        field_5446 = true;
        maxRadius = 20;
        event = soundEvent;
    }

    @Override
    public boolean condition(class_1309 entity) {
        // The power id is "mk" followed by the mark id, e.g. "mk42".
        return AbilityUtil.isEnabled(entity, Mod.getPower("mk" + Utils.getMkByEntity(entity)), "unibeam_projectile");
    }

    @Override
    public UnibeamInstance create(class_1309 entity) {
        return new UnibeamInstance(entity, event);
    }
}

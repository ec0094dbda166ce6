/*
 * Loops a sound on a living entity while the "ultimate" ability of the "mk25" power is enabled on
 * it. Looping, position tracking and distance-based volume come from SymSoundInstance, with 25 as
 * the distance range.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.Mod;

import net.minecraft.class_1309;
import net.minecraft.class_3414;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;

public class Drill2Instance extends SymSoundInstance {
    private final class_1309 entity;
    /**
     * Kept because the base class holds its sound event privately, and create needs it to build
     * copies.
     */
    private final class_3414 event;

    public Drill2Instance(class_1309 entity, class_3414 soundEvent) {
        super(entity, soundEvent);
        this.entity = entity;
        this.field_5442 = 1;
        this.field_5441 = 1;
        this.field_5446 = true;
        this.maxRadius = 25f;
        this.event = soundEvent;

    }

    @Override
    public boolean condition(class_1309 entity) {
        AbilityInstance drill = AbilityUtil.getInstance(entity, Mod.getPower("mk25"), "ultimate");
        if (drill != null){
            if (drill.isEnabled()){
                return true;
            }
        }
        return false;
    }

    @Override
    public Drill2Instance create(class_1309 entity) {
        return new Drill2Instance(entity, this.event);
    }
}

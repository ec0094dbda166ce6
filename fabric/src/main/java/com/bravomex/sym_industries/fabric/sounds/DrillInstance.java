/*
 * Loops a sound on an entity while the "drill_ability" of its "mk25" power is enabled.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.Mod;

import net.minecraft.class_1309;
import net.minecraft.class_3414;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;

public class DrillInstance extends SymSoundInstance {
    private final class_1309 entity;
    private final class_3414 event;

    public DrillInstance(class_1309 entity, class_3414 soundEvent) {
        super(entity, soundEvent);
        this.entity = entity;
        this.field_5442 = 1;
        this.field_5441 = 1;
        this.field_5446 = true;
        this.maxRadius = 25f;
        this.event = soundEvent;

    }

    public boolean condition(class_1309 entity) {

        // A null instance gives false, so isEnabled is only called on a real instance.
        AbilityInstance drill = AbilityUtil.getInstance(entity, Mod.getPower("mk25"), "drill_ability");
        if (drill != null){
            return drill.isEnabled();
        }
        return false;
    }

    @Override
    public DrillInstance create(class_1309 entity) {
        // Copies this sound onto another entity with the stored event, so the copy checks the same
        // drill ability.
        return new DrillInstance(entity, this.event);
    }
}

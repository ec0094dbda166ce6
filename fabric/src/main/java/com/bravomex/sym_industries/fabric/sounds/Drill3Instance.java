/*
 * Loops a sound on an entity while its SymProperties DRILL value is true, whatever power or
 * ability the entity has.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.minecraft.class_3414;

public class Drill3Instance extends SymSoundInstance {
    private final class_1309 entity;
    private final class_3414 event;

    public Drill3Instance(class_1309 entity, class_3414 soundEvent) {
        super(entity, soundEvent);
        this.entity = entity;
        // These three repeat the base constructor's values; the only real change is maxRadius, set
        // to 25 instead of the base 10.
        this.field_5442 = 1;
        this.field_5441 = 1;
        this.field_5446 = true;
        this.event = soundEvent;
        this.maxRadius = 25f;

    }

    @Override
    public boolean condition(class_1309 entity) {
        return SymProperties.DRILL.get(entity);
    }

    @Override
    public Drill3Instance create(class_1309 entity) {
        return new Drill3Instance(entity, this.event);
    }
}

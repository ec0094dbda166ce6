/*
 * Base for looping sounds bound to a living entity. Each tick it moves the sound to the entity,
 * sets the volume from the local player's distance for any other entity, and marks itself done
 * once the entity is removed or dead. Subclasses set maxRadius and override condition and create.
 */
package com.bravomex.sym_industries.fabric.sounds;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class SymSoundInstance extends class_1101 {
    public final class_1309 entity;
    private final class_3414 soundEvent;
    /**
     * Distance range passed to SymSoundsClient.calculateLinearVolume each tick; the subclasses set
     * it between 15 and 25.
     */
    public float maxRadius = 10;
    public boolean active = false;



    class_310 mc = class_310.method_1551();

    public SymSoundInstance(class_1309 entity, class_3414 soundEvent) {
        super(soundEvent, class_3419.field_15250, class_1113.method_43221());
        this.entity = entity;
        this.field_5442 = 1f;
        this.field_5441 = 1f;
        this.field_5446 = true;
        this.soundEvent = soundEvent;
        this.setPositionToEntity();

    }

    public void method_16896() {
        // A removed or dead entity ends the sound rather than leaving it at the entity's last
        // position.
        if (entity != null && !entity.method_31481() && !entity.method_29504()){


            if(mc.field_1724 != this.entity){
                // For other entities, scale the volume by their distance to the local player
                field_5442 = SymSoundsClient.calculateLinearVolume(mc.field_1724.method_5739(this.entity), this.maxRadius);
            }
            this.setPositionToEntity();

        }else{

            this.method_24876();
        }
    }
    /**
     * For entities other than the local player, the next tick overwrites this value with the
     * distance-based volume.
     */
    public void setVolume(float volume){this.field_5442 = volume;}

    public boolean condition(class_1309 entity) {

        return true;

    }

    public SymSoundInstance create(class_1309 entity) {
        return new SymSoundInstance(entity, this.soundEvent);
    }

    public boolean method_4785() {

        return true;

    }


    private void setPositionToEntity() {
        this.field_5439 = this.entity.method_23317();
        this.field_5450 = this.entity.method_23318();
        this.field_5449 = this.entity.method_23321();
    }
}

/*
 * Base looping sound bound to a living entity and played under SoundSource.MASTER. The constructor
 * copies the entity's coordinates. Each m_7788_ call then follows the entity and sets f_119573_
 * from the distance to mc.f_91074_ and maxRadius, until the entity is null or fails its checks.
 * Subclasses override condition and create and change maxRadius. Here condition always returns
 * true.
 */
package com.bravomex.sym_industries.forge.sounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

public class SymSoundInstance extends AbstractTickableSoundInstance {

    public final LivingEntity entity;
    private final SoundEvent soundEvent;
    /**
     * Radius given to calculateLinearVolume. Subclasses set values from 15 to 25.
     */
    public float maxRadius = 10.0F;
    public boolean active = false;
    Minecraft mc = Minecraft.m_91087_();

    public SymSoundInstance(LivingEntity entity, SoundEvent sound) {
        super(sound, SoundSource.MASTER, SoundInstance.m_235150_());
        this.entity = entity;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119578_ = true;
        this.soundEvent = sound;
        // The position is set here, so the coordinates are filled before the first m_7788_ call.
        this.setPositionToEntity();
    }

    public void m_7788_() {
        // If the entity is null or fails either check, m_119609_ is called and nothing is updated.
        // Otherwise the position is refreshed on every call.
        if (this.entity != null && !this.entity.m_213877_() && !this.entity.m_21224_()) {
            // When mc.f_91074_ is the source entity, f_119573_ keeps its current value (1.0 unless
            // setVolume changed it), so it gets no distance fade.
            if (mc.f_91074_ != entity) {
                // fade with the local player's distance to the source entity
                this.f_119573_ = SymSounds.calculateLinearVolume(mc.f_91074_.m_20270_(this.entity), maxRadius);
            }

            this.setPositionToEntity();
        } else {
            this.m_119609_();
        }
    }

    /**
     * This writes the same field the distance fade overwrites, so for a non-local entity a value
     * set here lasts only until the next m_7788_.
     */
    public void setVolume(float volume) {
        this.f_119573_ = volume;
    }

    public boolean condition(LivingEntity player) {
        return true;
    }

    /**
     * Subclasses return their own type with their own stored event.
     */
    public SymSoundInstance create(LivingEntity player) {
        return new SymSoundInstance(player, soundEvent);
    }

    public boolean m_7784_() {
        return true;
    }

    /**
     * This dereferences entity, so the constructor needs a non-null entity, even though m_7788_
     * allows null later.
     */
    private void setPositionToEntity() {
        this.f_119575_ = this.entity.m_20185_();
        this.f_119576_ = this.entity.m_20186_();
        this.f_119577_ = this.entity.m_20189_();
    }
}

// Stand-in for Minecraft's SoundInstance: a sound being played (nothing is heard).
package net.minecraft.client.resources.sounds;

import net.minecraft.util.RandomSource;

public interface SoundInstance {
    static RandomSource m_235150_() {
        return RandomSource.m_216327_();
    }

    default boolean m_7784_() {
        return false;
    }
}

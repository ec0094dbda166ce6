// Stand-in for Palladium's PlayerUtil: playing a sound to every player: the level keeps it (nothing is heard).
package net.threetag.palladium.util;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class PlayerUtil {
    public static void playSoundToAll(Level level, double x, double y, double z, double range, SoundEvent sound, SoundSource source) {
        playSoundToAll(level, x, y, z, range, sound, source, 1F, 1F);
    }

    public static void playSoundToAll(Level level, double x, double y, double z, double range, SoundEvent sound, SoundSource source, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, source, volume, pitch);
    }
}

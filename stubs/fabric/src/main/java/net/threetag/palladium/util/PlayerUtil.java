// Stand-in for Palladium's PlayerUtil: sounds for every player in range; sound does nothing here.
package net.threetag.palladium.util;

import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class PlayerUtil {
    public static void playSoundToAll(class_1937 level, double x, double y, double z, double range, class_3414 sound, class_3419 source) {
        playSoundToAll(level, x, y, z, range, sound, source, 1F, 1F);
    }

    public static void playSoundToAll(class_1937 level, double x, double y, double z, double range, class_3414 sound, class_3419 source, float volume, float pitch) {
    }
}

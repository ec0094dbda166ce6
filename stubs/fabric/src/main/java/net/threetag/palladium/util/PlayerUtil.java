// Stand-in for Palladium's PlayerUtil: a sound sent to every server player in range (kept in its heard(); nothing is heard).
package net.threetag.palladium.util;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class PlayerUtil {
    public static void playSoundToAll(class_1937 level, double x, double y, double z, double range, class_3414 sound, class_3419 source) {
        playSoundToAll(level, x, y, z, range, sound, source, 1F, 1F);
    }

    public static void playSoundToAll(class_1937 level, double x, double y, double z, double range, class_3414 sound, class_3419 source, float volume, float pitch) {
        for (class_1657 player : level.method_18456()) {
            if (player instanceof class_3222 p && player.method_19538().method_1025(new class_243(x, y, z)) <= range * range) {
                p.heard().add(sound);
            }
        }
    }
}

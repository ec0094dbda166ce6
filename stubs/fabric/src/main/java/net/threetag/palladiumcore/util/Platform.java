// Stand-in for PalladiumCore's Platform: whether the game runs with a client.
package net.threetag.palladiumcore.util;

import net.minecraft.class_310;

public class Platform {
    public static boolean isClient() {
        return class_310.method_1551() != null;
    }
}

// Stand-in for Palladium's PalladiumRenderTypes: render types Palladium declares (nothing draws).
package net.threetag.palladium.client.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class PalladiumRenderTypes {
    public static final class_1921 LASER = class_1921.method_23689(new class_2960("palladium", "laser"));

    public static class_1921 getGlowing(class_2960 texture) {
        return class_1921.method_23689(texture);
    }
}

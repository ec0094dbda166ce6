// Stand-in for Minecraft's EntityDimensions (class_4048): an entity's width and height.
package net.minecraft;

/**
 * Keeps no fixed flag, though Minecraft marks method_18385 results as scalable.
 */
public class class_4048 {
    public final float field_18067;
    public final float field_18068;

    public class_4048(float width, float height) {
        this.field_18067 = width;
        this.field_18068 = height;
    }

    public static class_4048 method_18385(float width, float height) {
        return new class_4048(width, height);
    }

    public class_238 method_30231(double x, double y, double z) {
        float w = field_18067 / 2;
        return new class_238(x - w, y, z - w, x + w, y + field_18068, z + w);
    }
}

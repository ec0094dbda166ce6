// Stand-in for Minecraft's Mth (class_3532): math helpers.
package net.minecraft;

/**
 * method_15374 and method_15362 call Math.sin and Math.cos directly, so results differ slightly
 * from Minecraft's Mth, which reads a precomputed table.
 */
public class class_3532 {
    public static float method_15355(float f) {
        return (float) Math.sqrt(f);
    }

    public static int method_15357(double d) {
        return (int) Math.floor(d);
    }

    public static int method_15386(float f) {
        return (int) Math.ceil(f);
    }

    public static float method_15362(float f) {
        return (float) Math.cos(f);
    }

    public static float method_15374(float f) {
        return (float) Math.sin(f);
    }

    public static float method_15363(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static double method_15350(double v, double min, double max) {
        return v < min ? min : Math.min(v, max);
    }

    public static int method_15340(int v, int min, int max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float method_16439(float t, float a, float b) {
        return a + t * (b - a);
    }

    public static float method_15393(float deg) {
        float f = deg % 360;
        return f >= 180 ? f - 360 : f < -180 ? f + 360 : f;
    }
}

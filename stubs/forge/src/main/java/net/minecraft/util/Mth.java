// Stand-in for Minecraft's Mth: float maths helpers.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    /**
     * Exact values here; Minecraft's sine and cosine come from a lookup table, differing slightly.
     */
    public static float m_14031_(float a) {
        return (float) Math.sin(a);
    }

    public static float m_14089_(float a) {
        return (float) Math.cos(a);
    }

    public static float m_14116_(float a) {
        return (float) Math.sqrt(a);
    }

    public static int m_14107_(double d) {
        return (int) Math.floor(d);
    }

    public static int m_14167_(float f) {
        return (int) Math.ceil(f);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

}

// Stand-in for Minecraft's Mth: float maths helpers.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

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

    public static int m_14143_(float f) {
        return (int) Math.floor(f);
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

    public static float m_14036_(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static int m_14045_(int v, int min, int max) {
        return Math.min(Math.max(v, min), max);
    }

    public static double m_14008_(double v, double min, double max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float m_14177_(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        return f;
    }
}

// Stand-in for Minecraft's MobEffectInstance (class_1293): an effect with duration (ticks) and amplifier.
package net.minecraft;

public class class_1293 implements Comparable<class_1293> {
    private final class_1291 effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public class_1293(class_1291 effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public class_1291 method_5579() {
        return effect;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    public boolean method_5591() {
        return ambient;
    }

    public boolean method_5581() {
        return visible;
    }

    /** Counts one tick down; false once the effect has run out. */
    boolean tickDown() {
        return --duration > 0;
    }

    /**
     * Orders by duration alone; Minecraft's compareTo first weighs ambient status and, among ties,
     * also compares effect colour.
     */
    @Override
    public int compareTo(class_1293 o) {
        return Integer.compare(duration, o.duration);
    }
}

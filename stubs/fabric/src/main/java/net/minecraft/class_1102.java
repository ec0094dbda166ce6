// Stand-in for Minecraft's AbstractSoundInstance (class_1102): a sound's place, volume and pitch.
package net.minecraft;

public abstract class class_1102 implements class_1113 {
    protected final class_3414 field_5448;
    protected final class_3419 field_5447;
    protected final class_5819 field_38800;
    protected float field_5442 = 1;
    protected float field_5441 = 1;
    protected double field_5439;
    protected double field_5450;
    protected double field_5449;
    protected boolean field_5446;

    protected class_1102(class_3414 sound, class_3419 source, class_5819 random) {
        this.field_5448 = sound;
        this.field_5447 = source;
        this.field_38800 = random;
    }
}

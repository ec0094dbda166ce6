// Stand-in for Minecraft's AbstractTickableSoundInstance (class_1101): a sound ticked while it plays, until stopped.
package net.minecraft;

public abstract class class_1101 extends class_1102 implements class_1117 {
    private boolean stopped;

    protected class_1101(class_3414 sound, class_3419 source, class_5819 random) {
        super(sound, source, random);
    }

    @Override
    public boolean method_4793() {
        return stopped;
    }

    protected final void method_24876() {
        stopped = true;
    }
}

// Stand-in for Minecraft's CubeDeformation (class_5605).
package net.minecraft;

public class class_5605 {
    public static final class_5605 field_27715 = new class_5605(0);
    private final float grow;

    public class_5605(float grow) {
        this.grow = grow;
    }
}

// Stand-in for Minecraft's LayoutElement (class_8021): a placed element.
package net.minecraft;

public interface class_8021 {
    int method_46426();

    int method_46427();

    void method_48229(int x, int y);
}

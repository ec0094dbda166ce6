// Stand-in for Minecraft's GuiEventListener (class_364): takes mouse clicks.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}

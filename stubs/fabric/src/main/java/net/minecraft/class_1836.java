// Stand-in for Minecraft's TooltipFlag (class_1836).
package net.minecraft;

public interface class_1836 {
    boolean method_8035();
}

// Stand-in for Minecraft's RenderSystem: render state calls that do nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void defaultBlendFunc() {
    }

    public static void depthMask(boolean mask) {
    }

    public static void disableBlend() {
    }

    public static void disableDepthTest() {
    }

    public static void enableBlend() {
    }

    public static void enableDepthTest() {
    }

    public static void setShaderColor(float r, float g, float b, float a) {
    }
}

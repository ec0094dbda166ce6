// Stand-in for Blaze3D's RenderSystem: render state switches (nothing is drawn).
package com.mojang.blaze3d.systems;

/**
 * Every method is empty here, while the game's methods set OpenGL state.
 */
public final class RenderSystem {
    private RenderSystem() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void depthMask(boolean mask) {
    }

    public static void enableDepthTest() {
    }

    public static void disableDepthTest() {
    }

    public static void setShaderColor(float r, float g, float b, float a) {
    }

    public static void setShaderTexture(int unit, net.minecraft.resources.ResourceLocation texture) {
    }
}

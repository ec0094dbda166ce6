// Stand-in for Minecraft's GuiGraphics: GUI drawing calls with a pose stack (nothing is drawn).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    public PoseStack m_280168_() {
        return pose;
    }

    public MultiBufferSource.BufferSource m_280091_() {
        return bufferSource;
    }

    public void m_280398_(ResourceLocation texture, int x, int y, int z, float u, float v, int w, int h, int texW, int texH) {
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
    }

    public void m_280411_(ResourceLocation texture, int x, int y, int w, int h, float u, float v, int uw, int vh, int texW, int texH) {
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
    }

    /**
     * Draws nothing and returns x unchanged, unlike Minecraft, which returns the x where the drawn
     * text ends.
     */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        return x;
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return x;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
    }
}

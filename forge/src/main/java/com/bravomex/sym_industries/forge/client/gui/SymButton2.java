/*
 * A plain texture button with no label. Rendering pushes the pose stack, enables blending and
 * depth testing, draws a fixed region of one shared texture over the button's bounds and pops the
 * stack. setSize changes those bounds for later frames.
 */
package com.bravomex.sym_industries.forge.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike SymButton, the texture is fixed and no message text is drawn.
 */
public class SymButton2 extends Button {
    private static final ResourceLocation BUTTON_TEXTURE = new ResourceLocation("sym_industries", "textures/gui/stark_computer_mcu_button.png");

    protected SymButton2(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
        super(x, y, width, height, message, onPress, Button.f_252438_);
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_280168_().m_85836_();
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();
        // The 120x100 source region of the 256x256 sheet is stretched to width by height, so a
        // 60x50 button draws it at half scale.
        guiGraphics.m_280411_(BUTTON_TEXTURE, m_252754_(), m_252907_(), this.f_93618_, this.f_93619_, 0, 0, 120, 100, 256, 256);
        guiGraphics.m_280168_().m_85849_();
    }

    public void setSize(int width, int height) {
        this.f_93618_ = width;
        this.f_93619_ = height;
    }
}

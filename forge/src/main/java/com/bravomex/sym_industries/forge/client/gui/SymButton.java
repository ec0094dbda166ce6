/*
 * A textured button with a centred label. Rendering pushes the pose stack, enables blending and
 * depth testing, draws the button's width by height from the texture at its position, writes the
 * message at the button's midpoint and pops the stack again. The texture belongs to each instance
 * and can be chosen through the second constructor. setSize changes the bounds that the next
 * render reads.
 */
package com.bravomex.sym_industries.forge.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SymButton extends Button {
    /**
     * Each button keeps its own texture; the texture constructor sets it for that button alone.
     */
    private ResourceLocation BUTTON_TEXTURE = new ResourceLocation("sym_industries", "textures/gui/stark_computer_mcu_button.png");

    private int uWidth = 120;
    private int vHeight = 100;

    protected SymButton(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
        super(x, y, width, height, message, onPress, Button.f_252438_);
    }

    protected SymButton(int x, int y, int width, int height, Component message, ResourceLocation texture, int w, int h, Button.OnPress onPress) {
        super(x, y, width, height, message, onPress, Button.f_252438_);
        // Only this constructor replaces the default texture and the w and h values.
        BUTTON_TEXTURE = texture;
        uWidth = w;
        vHeight = h;
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_280168_().m_85836_();
        Minecraft minecraft = Minecraft.m_91087_();
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();
        // The top-left width x height region of a 256x256 sheet is drawn.
        guiGraphics.m_280163_(BUTTON_TEXTURE, m_252754_(), m_252907_(), 0, 0, this.f_93618_, this.f_93619_, 256, 256);
        // The label is centred on x + width/2 and y + height/2 in colour -1, which has all bits
        // set (opaque white). At x 10 and width 120 it centres on 70.
        guiGraphics.m_280653_(minecraft.f_91062_, m_6035_(), m_252754_() + this.f_93618_ / 2, m_252907_() + this.f_93619_ / 2, -1);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * StarkComputerScreen calls this every tick after construction.
     */
    public void setSize(int width, int height) {
        this.f_93618_ = width;
        this.f_93619_ = height;
    }
}

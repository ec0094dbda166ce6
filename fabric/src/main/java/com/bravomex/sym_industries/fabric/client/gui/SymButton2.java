/*
 * Draws a button as a fixed texture region stretched to the button's current width and height,
 * with no message text. Its press handler comes from the constructor, and setSize changes the
 * drawn size from the next frame on.
 */
package com.bravomex.sym_industries.fabric.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/**
 * Unlike SymButton, the texture is final, so no constructor can swap it, and no message text is
 * drawn.
 */
public class SymButton2 extends class_4185 {
    private static final class_2960 BUTTON_TEXTURE = new class_2960("sym_industries", "textures/gui/stark_computer_mcu_button.png");


    protected SymButton2(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, class_4185.field_40754);

    }

    @Override
    public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.method_51448().method_22903();
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();
        // The 120×100 region at the top-left of the 256×256 texture is scaled to fit field_22758
        // by field_22759, so any change to width or height stretches the same image.
        guiGraphics.method_25293(BUTTON_TEXTURE,method_46426(),method_46427(),field_22758,field_22759,0,0, 120,100, 256, 256);
        guiGraphics.method_51448().method_22909();
    }

    /**
     * The drawn size follows these values.
     */
    public void setSize(int width, int height) {
        // Only these fields are written; render reads them on each draw.
        this.field_22758 = width;
        this.field_22759 = height;
    }
}

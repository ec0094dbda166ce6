/*
 * A button that draws a region of a 256×256 texture at its position and centers its label over
 * that region. Position and size come from the base class. setSize lets callers resize the button
 * after construction, which moves the label center along with it.
 */
package com.bravomex.sym_industries.fabric.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class SymButton extends class_4185 {
    /**
     * Each button keeps its own texture; the texture constructor sets it for that button alone.
     */
    private class_2960 BUTTON_TEXTURE = new class_2960("sym_industries", "textures/gui/stark_computer_mcu_button.png");

    private int uWidth = 120;
    private int vHeight = 100;

    protected SymButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, class_4185.field_40754);

    }

    protected SymButton(int x, int y, int width, int height, class_2561 message, class_2960 texture, int w, int h, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, class_4185.field_40754);
        BUTTON_TEXTURE = texture;
        uWidth = w;
        vHeight = h;
    }

    @Override
    public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.method_51448().method_22903();
        class_310 minecraft = class_310.method_1551();
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();
        // The texture is not stretched: a 30×15 button shows the 30×15 pixels at the sheet's
        // top-left corner.
        guiGraphics.method_25290(BUTTON_TEXTURE,method_46426(),method_46427(),0,0, field_22758, field_22759, 256, 256);
        guiGraphics.method_27534(minecraft.field_1772, method_25369(), method_46426()+this.field_22758/2,method_46427()+this.field_22759/2, -1);
        guiGraphics.method_51448().method_22909();
    }

    public void setSize(int width, int height) {
        this.field_22758 = width;
        this.field_22759 = height;
    }
}

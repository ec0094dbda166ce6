/*
 * A button-shaped widget that paints an information panel instead of a plain button face: a dark
 * gradient band, a texture centered on the button's position, a skill-point count, and a bordered
 * three-line tooltip while the mouse is over a fixed area. Its render override then draws a 1.3×
 * model of the suit matching the player's current mark on top, when the player holds that mark's
 * power. When built with a PowersScreen, it also overwrites that screen's size on every frame.
 * Both drawing passes read the window's scaled size on each call, so the layout follows window
 * resizes.
 */
package com.bravomex.sym_industries.fabric.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.computer.ComputerUtils;
import com.bravomex.sym_industries.fabric.computer.Suits;
import com.bravomex.sym_industries.fabric.util.IronManHelper;
import com.bravomex.sym_industries.fabric.util.Utils;

import java.awt.Color;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.threetag.palladium.client.screen.power.PowersScreen;
import net.threetag.palladium.power.ability.AbilityUtil;

/**
 * The second constructor leaves powersScreen unset, so no host screen is resized, and gives this
 * button its own texture.
 */
public class PowerScreen extends class_4185 {
    /**
     * Drawn at the button's full width and height from a 400×240 sheet.
     */
    private class_2960 BUTTON_TEXTURE = new class_2960("sym_industries", "textures/gui/power_screen.png");

    private int uWidth = 120;
    private int vHeight = 100;

    PowersScreen powersScreen;

    public PowerScreen(PowersScreen screen, int x, int y, int width, int height, class_4185.class_4241 onPress) {
        super(x, y, width, height, class_2561.method_43470(""), onPress, class_4185.field_40754);
        this.powersScreen = screen;
    }

    public PowerScreen(int x, int y, int width, int height, class_2561 message, class_2960 texture, int w, int h, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, class_4185.field_40754);
        BUTTON_TEXTURE = texture;
        uWidth = w;
        vHeight = h;
    }

    @Override
    public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Each frame a host screen's width becomes the window width plus 150 and its height the
        // window height minus 44.
        if (this.powersScreen != null) {
            this.powersScreen.field_22789 = class_310.method_1551().method_22683().method_4486() + 150;
            this.powersScreen.field_22790 = class_310.method_1551().method_22683().method_4502() - 44;
        }

        guiGraphics.method_51448().method_22903();
        class_310 minecraft = class_310.method_1551();
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();
        // Moves everything below to depth 1000. The outer push two lines up is what the final pop
        // uses to undo this translation.
        guiGraphics.method_51448().method_46416(0,0,1000);
        guiGraphics.method_51448().method_22903();
        // The gradient band is 2000 wide, centered on the window, and runs from 84 to 1000 below
        // the window's center, so it reaches past the screen edges on any normal window. The two
        // ints are its start and end colors.
        guiGraphics.method_25296(class_310.method_1551().method_22683().method_4486()/2-1000,class_310.method_1551().method_22683().method_4502()/2+84,class_310.method_1551().method_22683().method_4486()/2 +1000,class_310.method_1551().method_22683().method_4502()/2 + 1000, -1072689136, -804253680);
        guiGraphics.method_51448().method_22909();
        // The texture spans x - width/2 to x + width/2, so the "x + width/2" and "y + height/2"
        // terms below are its right edge R and bottom edge B.
        guiGraphics.method_25290(BUTTON_TEXTURE,method_46426()-this.field_22758/2,method_46427()-this.field_22759/2, 0,0, field_22758, field_22759, 400, 240);
        // Stays 0 unless a player exists and passes the Utils check, so the label always shows a
        // number.
        int skillPoint = 0;
        if(class_310.method_1551().field_1724 != null && Utils.isIronMan(class_310.method_1551().field_1724)) {
            skillPoint = IronManHelper.getSkill(class_310.method_1551().field_1724, Utils.getMkByEntity(class_310.method_1551().field_1724));
        }
        // Hover test against a box whose bounds are offsets from the texture edges: R-290, R-120,
        // B-35 and B-5.
        if(ComputerUtils.isPointInSquare(mouseX, mouseY, method_46426()+this.field_22758/2-290,method_46426()+this.field_22758/2-120, method_46427()+this.field_22759/2-35,method_46427()+this.field_22759/2-5)){
            Color color = new Color(58,66,82);
            Color black = new Color(19,22,27);
            // The tooltip is a filled box from (R-310, B-70) to (R-85, B-35), followed by four
            // one-pixel black strips along its top, bottom, left and right edges. Here "-255-55"
            // is simply R-310, and "- 40+ +5" is B-35.
            guiGraphics.method_25294(method_46426()+this.field_22758/2-255-55,method_46427()+this.field_22759/2 -75 +5,method_46426()+this.field_22758/2 - 30 -55,method_46427() + this.field_22759/2 - 40+ +5, color.getRGB());
            guiGraphics.method_25294(method_46426()+this.field_22758/2-255-55,method_46427()+this.field_22759/2 -75 +5,method_46426()+this.field_22758/2 - 30 -55, method_46427() + this.field_22759/2 - 74+ +5, black.getRGB());
            guiGraphics.method_25294(method_46426()+this.field_22758/2-255-55,method_46427()+this.field_22759/2 -41 +5,method_46426()+this.field_22758/2 - 30 -55, method_46427() + this.field_22759/2 - 40+ +5, black.getRGB());
            guiGraphics.method_25294(method_46426()+this.field_22758/2-255-55,method_46427()+this.field_22759/2 -75 +5,method_46426()+this.field_22758/2 - 254 -55, method_46427() + this.field_22759/2 - 40+ +5, black.getRGB());
            guiGraphics.method_25294(method_46426()+this.field_22758/2-31-55,method_46427()+this.field_22759/2 -75 +5,method_46426()+this.field_22758/2 - 30 -55, method_46427() + this.field_22759/2 - 40+ +5, black.getRGB());
            // formatString turns "&4" and "&f" into "§" formatting codes, so the middle phrase is
            // colored and the rest switches back. The final false draws this line without a
            // shadow, unlike the two lines below.
            guiGraphics.method_51433(minecraft.field_1772,formatString("Obtain &4Iron Man Skill Points&f for each"), method_46426()+this.field_22758/2-250-55,method_46427()+this.field_22759/2 -70 +5, Color.WHITE.getRGB(),false);
            guiGraphics.method_25303(minecraft.field_1772, "Armor Mark by killing Mobs with that Armor.",method_46426()+this.field_22758/2-250-55,method_46427()+this.field_22759/2 -60 +5, Color.WHITE.getRGB());
            guiGraphics.method_25303(minecraft.field_1772, "Keep track using /impoints check",method_46426()+this.field_22758/2-250-55,method_46427()+this.field_22759/2 -50 +5, Color.WHITE.getRGB());
        }
        // Drawn whether or not the tooltip shows, at (R-235, B-25).
        guiGraphics.method_25303(minecraft.field_1772, "Skill Points: " + skillPoint,method_46426()+this.field_22758/2-245+10,method_46427()+this.field_22759/2 -25, -1);
        // Blend and depth test were enabled above and are turned off here so later drawing does
        // not inherit them.
        RenderSystem.disableBlend();
        RenderSystem.disableDepthTest();
        guiGraphics.method_51448().method_22909();
    }


    /**
     * Replaces every '&' with '§', the game's formatting-code prefix, so "&4x&f" becomes "§4x§f";
     * a null text throws.
     */
    public static String formatString(String text){
        return text.replace('&', '§');
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The base render runs first and calls the panel-drawing method above, so the suit model
        // is layered over the panel.
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1724 != null) {
            class_1657 player = minecraft.field_1724;
            guiGraphics.method_51448().method_22903();
            // The origin moves to 155 left of and 80 below the window center, at depth 1125, which
            // is above the 1000 used by the panel; everything after this is scaled by 1.3.
            guiGraphics.method_51448().method_46416((float) class_310.method_1551().method_22683().method_4486() / 2 - 155, (float) class_310.method_1551().method_22683().method_4502() / 2 + 80, 1125);
            guiGraphics.method_51448().method_22905(1.3F, 1.3F, 1.3F);
            // A 90×140 box, from center-185 to center-95 across and center-60 to center+80 down,
            // computed from the window size without the 1.3 scale.
            int minX = class_310.method_1551().method_22683().method_4486() / 2 - 185;
            int minY = class_310.method_1551().method_22683().method_4502() / 2 -60;
            int maxX = class_310.method_1551().method_22683().method_4486() / 2 - 95;
            int maxY = class_310.method_1551().method_22683().method_4502() / 2 + 80;
            // The power id is built from the mark, so mark "42" gives "mk42". Nothing is drawn
            // unless the player holds that power and Suits.SUITS_LIST has an entry for the mark.
            if (AbilityUtil.hasPower(player, Mod.getPower("mk" + Utils.getMkByEntity(player)))) {
                String markId = Utils.getMkByEntity(player);
                if (Suits.SUITS_LIST.containsKey(markId)) {
                    Suits.SUITS_LIST.get(markId).clear();
                    Suits.SUITS_LIST.get(markId).renderStatic(guiGraphics, class_310.method_1551().method_22683().method_4486(), class_310.method_1551().method_22683().method_4502(), mouseX, mouseY, minX, minY, maxX, maxY);
                }
            }
            guiGraphics.method_51448().method_22909();
        }

    }

    /**
     * Overwrites the widget's width and height, which set the texture's drawn size and move every
     * R/B-relative element of the panel.
     */
    public void setSize(int width, int height) {
        this.field_22758 = width;
        this.field_22759 = height;
    }
}

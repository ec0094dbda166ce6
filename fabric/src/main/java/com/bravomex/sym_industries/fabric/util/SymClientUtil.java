package com.bravomex.sym_industries.fabric.util;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_238;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

@Environment(EnvType.CLIENT)
public class SymClientUtil {

    /**
     * Draws the box filled in color's RGB with the given alpha (0..1), as quads.
     */
    public static void renderBox(class_4587 poseStack, class_4588 builder, class_238 box, Color color, float alpha, int light) {
        ClientUtils.renderFilledBox(poseStack, builder, box, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha, light);
    }
}

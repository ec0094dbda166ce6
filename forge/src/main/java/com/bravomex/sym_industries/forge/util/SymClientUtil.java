/*
 * Draws a filled box from a java.awt.Color, converting it to the 0–1 float channels that
 * ClientUtils.renderFilledBox expects.
 */
package com.bravomex.sym_industries.forge.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;

import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only, so server-side code must not reference this class.
 */
@OnlyIn(Dist.CLIENT)
public class SymClientUtil {
    /**
     * Draws a filled box in the given colour; alpha runs 0-1.
     */
    public static void renderBox(PoseStack stack, VertexConsumer buffer, AABB box, Color color, float alpha, int light) {
        // Each 0–255 channel is divided by 255, so red 128 becomes about 0.502. The Color's own
        // alpha is ignored in favour of the alpha parameter.
        ClientUtils.renderFilledBox(stack, buffer, box, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha, light);
    }
}

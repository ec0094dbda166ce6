package com.bravomex.sym_industries.forge.util;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;
import net.threetag.palladium.client.renderer.PalladiumRenderTypes;

public class RenderHelper {

    /**
     * Draws a white core, then 12 colored shells, reusing the same buffer type for each. The pulse
     * ranges over 1 ± percent, driven by game time plus partial tick times speedPulse.
     */
    public static void renderLaser(PoseStack stack, MultiBufferSource mbs, Color c, AABB box, int light, float speedPulse, float percent) {
        // Initial values for alpha and pulse
        float alpha = 1.0f; // starting transparency (fully opaque)
        float pulse = 1.0f + Mth.m_14031_((Minecraft.m_91087_().f_91073_.m_46467_() + Minecraft.m_91087_().m_91296_()) * speedPulse) * percent; // pulse value (1.0 is base, oscillates with sin)

        // Render the main core of the laser (white)
        ClientUtils.renderFilledBox(stack, mbs.m_6299_(PalladiumRenderTypes.LASER_2), box.m_82400_(0.035f), 1.0f, 1.0f, 1.0f, 1.0f, light);

        // Render the outer layers with pulsating effect
        for (int layer = 0; layer < 12; layer++) {
            float baseExpand = 0.02f; // minimal base expansion for the first layer
            float expandIncrement = 0.02f; // increment per layer
            // Shell expansion grows linearly: 0.02 for layer 0, up to 0.24 for layer 11.
            float expandAmount = baseExpand + (expandIncrement * layer); // Calculate expansion for each layer
            float layerAlpha = (alpha * 0.5f) / Math.max(layer, 1); // alpha decreases with distance from center

            // Calculate pulse effect to make it oscillate dynamically (using pulse value)
            float layerPulse = 1.0f + (pulse - 1.0f) * (layer / 5.0f);  // Changing size as the layer moves outward

            // Render each layer of the beam with a color and expansion, gradually pulsing
            ClientUtils.renderFilledBox(stack, mbs.m_6299_(PalladiumRenderTypes.LASER_2), box.m_82400_(expandAmount * layerPulse), c.getRed() / 255.0f, c.getGreen() / 255.0f, c.getBlue() / 255.0f, layerAlpha, light);
        }
    }
    /**
     * Same as the overload above, except the caller chooses the core's value instead of the fixed
     * 0.035.
     */
    public static void renderLaser(PoseStack stack, MultiBufferSource mbs, Color c, AABB box, int light, float speedPulse, float percent, float core) {
        // Initial values for alpha and pulse
        float alpha = 1.0f; // starting transparency (fully opaque)
        float pulse = 1.0f + Mth.m_14031_((Minecraft.m_91087_().f_91073_.m_46467_() + Minecraft.m_91087_().m_91296_()) * speedPulse) * percent; // pulse value (1.0 is base, oscillates with sin)

        // Render the main core of the laser (white)
        ClientUtils.renderFilledBox(stack, mbs.m_6299_(PalladiumRenderTypes.LASER_2), box.m_82400_(core), 1.0f, 1.0f, 1.0f, 1.0f, light);

        // Render the outer layers with pulsating effect
        for (int layer = 0; layer < 12; layer++) {
            float baseExpand = 0.02f; // minimal base expansion for the first layer
            float expandIncrement = 0.02f; // increment per layer
            float expandAmount = baseExpand + (expandIncrement * layer); // Calculate expansion for each layer
            float layerAlpha = (alpha * 0.5f) / Math.max(layer, 1); // alpha decreases with distance from center

            // Calculate pulse effect to make it oscillate dynamically (using pulse value)
            float layerPulse = 1.0f + (pulse - 1.0f) * (layer / 5.0f);  // Changing size as the layer moves outward

            // Render each layer of the beam with a color and expansion, gradually pulsing
            ClientUtils.renderFilledBox(stack, mbs.m_6299_(PalladiumRenderTypes.LASER_2), box.m_82400_(expandAmount * layerPulse), c.getRed() / 255.0f, c.getGreen() / 255.0f, c.getBlue() / 255.0f, layerAlpha, light);
        }
    }

    /**
     * Draws only the 12 colored shells, with no core and no pulse, each fully opaque.
     */
    public static void renderLaserNoCore(PoseStack stack, MultiBufferSource mbs, Color c, AABB box, int light, float speedPuse, float perent) {
        // Initial value for alpha
        float alpha = 1.0f; // fully opaque

        // Render the outer layers
        for (int layer = 0; layer < 12; layer++) {
            float baseExpand = 0.02f; // minimal base expansion for the first layer
            float expandIncrement = 0.02f; // increment per layer
            float expandAmount = baseExpand + (expandIncrement * layer); // Calculate expansion for each layer

            // Render each layer of the beam with a color and expansion
            ClientUtils.renderFilledBox(stack, mbs.m_6299_(PalladiumRenderTypes.LASER_2), box.m_82400_(expandAmount), c.getRed() / 255.0f, c.getGreen() / 255.0f, c.getBlue() / 255.0f, alpha, light);
        }
    }
}

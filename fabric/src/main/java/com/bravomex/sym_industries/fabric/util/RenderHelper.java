package com.bravomex.sym_industries.fabric.util;

import java.awt.Color;

import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.threetag.palladium.client.renderer.PalladiumRenderTypes;

public class RenderHelper {


    /**
     * Draws a white core inflated by 0.035, then 12 coloured shells. Pulse is 1 + sin(time *
     * speedPulse) * percent.
     */
    public static void renderLaser(class_4587 stack, class_4597 mbs, Color c, class_238 box, int light, float speedPulse, float percent){
        float alpha = 1f;
        float pulse = 1 + class_3532.method_15374((class_310.method_1551().field_1687.method_8510() + class_310.method_1551().method_1488()) * speedPulse) * percent;
        ClientUtils.renderFilledBox(stack, mbs.getBuffer(PalladiumRenderTypes.LASER),box.method_1014(0.035f),1f,1f,1f,alpha, light);

        for (int layer = 0; layer < 12; layer++){
            // Define how much to expand the box for this layer and its alpha
            float baseExpand = 0.02f;
            float expandIncrement = 0.02f;
            // Shells expand from 0.02 at layer 0 to 0.24 at layer 11.
            float expandAmount = baseExpand + expandIncrement * layer;
            float layerAlpha = alpha * 0.5f / Math.max(layer, 1); // Opacity decreases as layer increases

            // Slightly vary pulse per layer for more visual depth
            float layerPulse = 1 + (pulse - 1) * (layer / 5f); // Gradual effect on each layer

            // Inflate box for this layer
            ClientUtils.renderFilledBox(stack, mbs.getBuffer(PalladiumRenderTypes.LASER), box.method_1014(expandAmount * layerPulse),c.getRed() / 255f,c.getGreen() / 255f,c.getBlue()/255f, layerAlpha,light);
        }

    }
    /**
     * Same as the overload above, except the white core's inflation comes from core instead of
     * 0.035.
     */
    public static void renderLaser(class_4587 stack, class_4597 mbs, Color c, class_238 box, int light, float speedPulse, float percent, float core){
        float alpha = 1f;
        float pulse = 1 + class_3532.method_15374((class_310.method_1551().field_1687.method_8510() + class_310.method_1551().method_1488()) * speedPulse) * percent;
        ClientUtils.renderFilledBox(stack, mbs.getBuffer(PalladiumRenderTypes.LASER),box.method_1014(core),1f,1f,1f,alpha, light);

        for (int layer = 0; layer < 12; layer++){
            // Define how much to expand the box for this layer and its alpha
            float baseExpand = 0.02f;
            float expandIncrement = 0.02f;
            float expandAmount = baseExpand + expandIncrement * layer;
            float layerAlpha = alpha * 0.5f / Math.max(layer, 1); // Opacity decreases as layer increases

            // Slightly vary pulse per layer for more visual depth
            float layerPulse = 1 + (pulse - 1) * (layer / 5f); // Gradual effect on each layer

            // Inflate box for this layer
            ClientUtils.renderFilledBox(stack, mbs.getBuffer(PalladiumRenderTypes.LASER), box.method_1014(expandAmount * layerPulse),c.getRed() / 255f,c.getGreen() / 255f,c.getBlue()/255f, layerAlpha,light);
        }

    }

    /**
     * No core and no pulse. All 12 shells are drawn at full alpha, with the same expansion steps
     * as renderLaser.
     */
    public static void renderLaserNoCore(class_4587 stack, class_4597 mbs, Color c, class_238 box, int light, float speedPuse, float perent){
        float alpha = 1f;

        for (int layer = 0; layer < 12; layer++){
            // Define how much to expand the box for this layer and its alpha
            float baseExpand = 0.02f;
            float expandIncrement = 0.02f;
            float expandAmount = baseExpand + expandIncrement * layer;

            // Inflate box for this layer
            ClientUtils.renderFilledBox(stack, mbs.getBuffer(PalladiumRenderTypes.LASER), box.method_1014(expandAmount),c.getRed() / 255f,c.getGreen() / 255f,c.getBlue()/255f, alpha,light);
        }

    }
}

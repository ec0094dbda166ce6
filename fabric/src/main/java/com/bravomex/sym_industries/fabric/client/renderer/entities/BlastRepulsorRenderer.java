/*
 * Draws a repulsor blast as nested boxes around the entity origin instead of a model, using
 * SymClientUtil.renderBox with SymRenderType.LIGHT. There is one white core plus ten light-blue
 * shells, and their alpha falls as they grow.
 */
package com.bravomex.sym_industries.fabric.client.renderer.entities;

import com.bravomex.sym_industries.fabric.entity.BlastRepulsorEntity;
import com.bravomex.sym_industries.fabric.util.SymClientUtil;
import com.bravomex.sym_industries.fabric.util.SymRenderType;

import java.awt.Color;

import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class BlastRepulsorRenderer extends class_897<BlastRepulsorEntity> {

    public BlastRepulsorRenderer(class_5617.class_5618 context) {
        super(context);
    }

        @Override
    public void method_3936(BlastRepulsorEntity pEntity, float pEntityYaw, float pPartialTicks, class_4587 poseStack, class_4597 pBuffer, int pPackedLight) {
            Color color = new Color(0, 191, 255);

            poseStack.method_22903();

            // The base box spans -0.1 to 0 on each axis and is inflated by 0.03125, giving
            // -0.13125 to 0.03125 before the 0.5 scale halves it.
            class_238 box = new class_238(-0.1, -0.1, -0.1, 0.0, 0.0, 0.0).method_1014(0.03125);

            poseStack.method_22905(0.5F, 0.5F, 0.5F); // Scale down the entity for rendering

            // Rendering the white-colored integrated shape
            float alpha = 1.0F;
            // The white core is the base box grown by a further 0.05, at full alpha. The first two
            // shells, grown by 0.02 and 0.04, sit inside it.
            SymClientUtil.renderBox(poseStack, pBuffer.getBuffer(SymRenderType.LIGHT), box.method_1014(0.05), Color.WHITE, 1F, pPackedLight);

            // Rendering the gradient shape
            for (int i = 0; i < 10; i++) {
                float baseExpand = 0.02f;
                float expandIncrement = 0.02f;
                float expandAmount = baseExpand + expandIncrement * i;

                // Each shell grows by 0.02 to 0.20 in turn. Alpha is 0.5 for i=0 and for i=1
                // because of the max, 0.25 for i=2 and about 0.056 for i=9.
                float alpha1 = alpha * 0.5f / Math.max(i, 1); // Alpha value based on layer number

                SymClientUtil.renderBox(poseStack, pBuffer.getBuffer(SymRenderType.LIGHT), box.method_1014(expandAmount), color, alpha1, pPackedLight);
            }
            poseStack.method_22909();
            // The parent call comes after the pose is restored, so it sees the pose as it was
            // passed in.
            super.method_3936(pEntity, pEntityYaw, pPartialTicks, poseStack, pBuffer, pPackedLight);
        }

            @Override
    public class_2960 method_3931(BlastRepulsorEntity entity) {
                    return null;
                }
}

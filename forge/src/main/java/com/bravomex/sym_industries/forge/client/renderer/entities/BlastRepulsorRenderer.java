/*
 * Draws a blast repulsor entity as a stack of nested translucent boxes with no model or texture: a
 * white core and ten shells in RGB 0, 191, 255 whose alpha drops as they grow. Every box goes
 * through SymClientUtil.renderBox into a buffer fetched with SymRenderType.LIGHT. All boxes are
 * drawn under a 0.5 scale inside an m_85836_/m_85849_ pair that closes before the superclass call.
 */
package com.bravomex.sym_industries.forge.client.renderer.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.bravomex.sym_industries.forge.entity.BlastRepulsorEntity;
import com.bravomex.sym_industries.forge.util.SymClientUtil;
import com.bravomex.sym_industries.forge.util.SymRenderType;

import java.awt.Color;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.AABB;

public class BlastRepulsorRenderer extends EntityRenderer<BlastRepulsorEntity> {

        public BlastRepulsorRenderer(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public void m_7392_(BlastRepulsorEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
            Color color = new Color(0, 191, 255);
            poseStack.m_85836_();
            // The base box spans -0.1 to 0 on each axis before m_82400_(0.03125), and every box
            // drawn below applies a further m_82400_ to this same base.
            AABB aabb = new AABB(-0.1, -0.1, -0.1, 0, 0, 0).m_82400_(0.03125D);
            poseStack.m_85841_(0.5f,0.5f,0.5f);
            float alpha = 1F;
            // The core is drawn first in white at full alpha, with an extra 0.05 passed to
            // m_82400_.
            SymClientUtil.renderBox(poseStack, bufferSource.m_6299_(SymRenderType.LIGHT), aabb.m_82400_(0.05), Color.WHITE, 1F, packedLight);

            // For i from 0 to 9 the amount is 0.02 + 0.02*i, so 0.02 up to 0.20, and alpha is 0.5
            // / max(i, 1): i = 0 and 1 both give 0.5, i = 2 gives 0.25 and i = 9 about 0.056; max
            // keeps i = 0 from dividing by zero.
            for (int i = 0; i < 10; i++) {
                float baseExpand = 0.02F;
                float expandIncrement = 0.02F;
                float expandAmount = baseExpand + expandIncrement * i;
                float alpha1 = (alpha * 0.5F) / Math.max(i, 1);
                SymClientUtil.renderBox(poseStack, bufferSource.m_6299_(SymRenderType.LIGHT), aabb.m_82400_(expandAmount), color, alpha1, packedLight);
            }

            poseStack.m_85849_();
            super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        }

        /**
         * Returns null for every entity, since the boxes need no texture.
         */
        @Override
        public ResourceLocation m_5478_(BlastRepulsorEntity entity) {
            return null;
        }
}

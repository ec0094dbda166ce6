/*
 * Entity renderer for ProjectileEntity that draws nothing: m_7392_ has an empty body and does not
 * call the superclass, and m_5478_ returns null, so no texture location is supplied.
 */
package com.bravomex.sym_industries.forge.client.renderer.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.bravomex.sym_industries.forge.entity.ProjectileEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BlankEntityRenderer extends EntityRenderer<ProjectileEntity> {

    /**
     * Only passes the provider context on to EntityRenderer.
     */
    public BlankEntityRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }

    /**
     * Returns null for every entity; nothing in this class reads a texture.
     */
    @Override
    public ResourceLocation m_5478_(ProjectileEntity entity) {
        return null;
    }

    @Override
    public void m_7392_(ProjectileEntity entity, float entityYaw,
                       float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    }
}

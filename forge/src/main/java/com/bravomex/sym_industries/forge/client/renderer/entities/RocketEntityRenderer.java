/*
 * Draws a rocket entity through GeckoLib's GeoEntityRenderer with a RocketModel, first tilting the
 * pose by an angle built from m_146909_ about an axis picked from the m_146908_ value. The
 * rotation is applied directly to the incoming pose stack before the superclass render, with no
 * m_85836_/m_85849_ pair in this method.
 */
package com.bravomex.sym_industries.forge.client.renderer.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.bravomex.sym_industries.forge.client.models.RocketModel;
import com.bravomex.sym_industries.forge.entity.RocketEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RocketEntityRenderer extends GeoEntityRenderer<RocketEntity> {

    public RocketEntityRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RocketModel());

    }

    @Override
    public void m_7392_(RocketEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {


        // The four ranges cover every non-NaN value exactly once: above 145, below -145, or in
        // [-45, 45) use Axis.f_252495_, while [-145, -45) and [45, 145] use Axis.f_252393_. The
        // angle is always 90 + m_146909_, so m_146908_ = 100 with m_146909_ = 30 turns 120 degrees
        // about f_252393_.
        if (entity.m_146908_() > 145 || entity.m_146908_() < -145) {
            poseStack.m_252781_(Axis.f_252495_.m_252977_(90 + entity.m_146909_()));
        }
        if (entity.m_146908_() >= -145 && entity.m_146908_() < -45) {
            poseStack.m_252781_(Axis.f_252393_.m_252977_(90 + entity.m_146909_()));
        }
        if (entity.m_146908_() >= -45 && entity.m_146908_() < 45) {
            poseStack.m_252781_(Axis.f_252495_.m_252977_(90 + entity.m_146909_()));
        }
        if (entity.m_146908_() >= 45 && entity.m_146908_() <= 145) {
            poseStack.m_252781_(Axis.f_252393_.m_252977_(90 + entity.m_146909_()));
        }

        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);

    }

}

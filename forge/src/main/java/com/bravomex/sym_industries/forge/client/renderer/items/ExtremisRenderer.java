/*
 * Renders ExtremisItem with ExtremisModel through GeckoLib, but replaces the caller's render type
 * and buffer with one built from the texture the model resolves for the item. getRenderType builds
 * the same type, so GeckoLib's other lookups agree with what defaultRender draws.
 */
package com.bravomex.sym_industries.forge.client.renderer.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.bravomex.sym_industries.forge.client.models.items.ExtremisModel;
import com.bravomex.sym_industries.forge.items.ExtremisItem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Always draws translucent from the model's texture, whatever render type the caller passes.
 */
public class ExtremisRenderer extends GeoItemRenderer<ExtremisItem> {
    public ExtremisRenderer() {
        super(new ExtremisModel());
    }

    @Override
    public void defaultRender(PoseStack poseStack, ExtremisItem animatable, MultiBufferSource bufferSource, RenderType renderType,
                              VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
        // The passed renderType and buffer are ignored. The type is rebuilt from the item's
        // texture on each call.
        RenderType translucent = RenderType.m_110473_(getGeoModel().getTextureResource(animatable));
        // A matching buffer is taken from bufferSource, so vertices go into the buffer for the
        // replacement type.
        super.defaultRender(poseStack, animatable, bufferSource, translucent, bufferSource.m_6299_(translucent), yaw, partialTick, packedLight);
    }

    /**
     * Must stay in step with defaultRender; the texture argument is ignored.
     */
    @Override
    public RenderType getRenderType(ExtremisItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Any change to the type built here must also be made at the top of defaultRender.
        return RenderType.m_110473_(getGeoModel().getTextureResource(animatable));
    }
}

/*
 * Draws the Mk3 construction block entity through GeckoLib with a Mk3ConstructionModel.
 * defaultRender reads the block's FACING, then passes every argument, including the pose stack and
 * render type, unchanged to the GeckoLib superclass.
 */
package com.bravomex.sym_industries.forge.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.bravomex.sym_industries.forge.block.Mk3ConstructionBlock;
import com.bravomex.sym_industries.forge.client.models.block.Mk3ConstructionModel;
import com.bravomex.sym_industries.forge.entity.tile.Mk3ConstructionTile;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Mk3ConstructionRenderer extends GeoBlockRenderer<Mk3ConstructionTile> {


    /**
     * The provider context is not used; each renderer builds its own Mk3ConstructionModel.
     */
    public Mk3ConstructionRenderer(BlockEntityRendererProvider.Context context) {
        super(new Mk3ConstructionModel());
    }


    @Override
    public void defaultRender(PoseStack poseStack, Mk3ConstructionTile animatable, MultiBufferSource bufferSource, @Nullable RenderType renderType, @Nullable VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
            Direction direction = (animatable.m_58900_().m_61143_(Mk3ConstructionBlock.FACING));
            int direc = 0;

            // SOUTH, EAST, NORTH and WEST map to 1 through 4, while UP and DOWN match no case and
            // leave direc at 0.
            switch (direction) {
                case SOUTH -> direc = 1;
                case EAST -> direc = 2;
                case NORTH -> direc = 3;
                case WEST -> direc = 4;
            }
        super.defaultRender(poseStack, animatable, bufferSource, renderType, buffer, yaw, partialTick, packedLight);
        }

    /**
     * Returns true for every tile and camera position.
     */
    @Override
    public boolean m_142756_(Mk3ConstructionTile blockEntity, Vec3 cameraPos) {
        return true;
    }

}

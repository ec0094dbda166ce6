/*
 * Draws the Stark computer block entity through GeckoLib with a StarkComputerModel, after turning
 * and shifting the pose stack according to the block's FACING. defaultRender applies a rotation
 * first, then a per-facing translation, and only then calls the superclass, so both changes shape
 * the model render. No m_85836_/m_85849_ pair is used in this method, so the changes are made
 * directly on the incoming pose stack.
 */
package com.bravomex.sym_industries.forge.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.bravomex.sym_industries.forge.block.StarkComputerBlock;
import com.bravomex.sym_industries.forge.client.models.block.StarkComputerModel;
import com.bravomex.sym_industries.forge.entity.tile.StarkComputerTile;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class StarkComputerRenderer extends GeoBlockRenderer<StarkComputerTile> {


        /**
         * The provider context is not used; each renderer builds its own StarkComputerModel.
         */
        public StarkComputerRenderer(BlockEntityRendererProvider.Context context) {
            super(new StarkComputerModel());
        }


        @Override
        public void defaultRender(PoseStack poseStack, StarkComputerTile animatable, MultiBufferSource bufferSource, @Nullable RenderType renderType, @Nullable VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
            Direction direction = (animatable.m_58900_().m_61143_(StarkComputerBlock.FACING));
            // Each of the four horizontal facings applies the same 90-degree turn about
            // Axis.f_252392_, while UP or DOWN match no case and get no turn.
            switch (direction) {
                case SOUTH -> {
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
                }
                case EAST -> {
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
                }
                case NORTH -> {
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
                }
                case WEST -> {
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));}
            }
            // The offset is applied after the turn, so it is measured in the turned frame: SOUTH
            // moves (0, 0, -2), NORTH (0, 0, 0), WEST (1, 0, -1), EAST (-1, 0, -1); UP and DOWN
            // get no offset.
            if (direction == Direction.SOUTH) {
                poseStack.m_252880_(0f, 0f, -2f);
            }
            if (direction == Direction.NORTH) {
                poseStack.m_252880_(0f, 0f, 0f);
            }
            if (direction == Direction.WEST) {
                poseStack.m_252880_(1f, 0f, -1f);
            }
            if (direction == Direction.EAST) {
                poseStack.m_252880_(-1f, 0f, -1f);
            }

                    super.defaultRender(poseStack, animatable, bufferSource, renderType, buffer, yaw, partialTick, packedLight);
        }

        /**
         * Returns true for every tile and camera position.
         */
        @Override
        public boolean m_142756_(StarkComputerTile blockEntity, Vec3 cameraPos) {
            return true;
        }

}

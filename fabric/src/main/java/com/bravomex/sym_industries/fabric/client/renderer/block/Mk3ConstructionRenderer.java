/*
 * Draws the construction block entity through GeckoLib with a Mk3ConstructionModel. The pose,
 * buffers and light are handed to GeoBlockRenderer unchanged. Before drawing, defaultRender reads
 * the block's FACING property from the tile's cached state, so that state must carry FACING.
 */
package com.bravomex.sym_industries.fabric.client.renderer.block;

import com.bravomex.sym_industries.fabric.block.Mk3ConstructionBlock;
import com.bravomex.sym_industries.fabric.client.models.block.Mk3ConstructionModel;
import com.bravomex.sym_industries.fabric.entity.tile.Mk3ConstructionTile;

import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Mk3ConstructionRenderer extends GeoBlockRenderer<Mk3ConstructionTile> {
        public Mk3ConstructionRenderer(class_5614.class_5615 context) {
        super(new Mk3ConstructionModel());
    }

        @Override
    public void defaultRender(class_4587 poseStack, Mk3ConstructionTile animatable, class_4597 bufferSource, @Nullable class_1921 renderType, @Nullable class_4588 buffer, float yaw, float partialTick, int packedLight) {

            int facing = 0;

            // FACING is read without first checking that the cached state's block is a
            // Mk3ConstructionBlock.
            class_2350 dir = animatable.method_11010().method_11654(Mk3ConstructionBlock.FACING);
            switch (dir) {
                case field_11035 -> {
                    facing = 1;
                }
                case field_11034 -> {
                    facing = 2;
                }
                case field_11043 -> {
                    facing = 3;
                }
                case field_11039 -> {
                    facing = 4;
                }
            }

        // The incoming renderType and buffer are passed through unchanged, so the parent decides
        // how they are used.
        super.defaultRender(poseStack, animatable, bufferSource, renderType, buffer, yaw, partialTick, packedLight);
    }

        /**
         * Returns true for every tile, and cameraPos is ignored.
         */
        @Override
        public boolean method_33892(Mk3ConstructionTile blockEntity, class_243 cameraPos) {
            return true;
        }
}

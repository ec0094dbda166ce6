/*
 * Draws the computer block entity through GeckoLib after turning the pose according to the block's
 * FACING. Each of the four handled facings gets the same 90-degree turn about field_40715,
 * followed by a facing-specific translation. These transforms are applied straight to the incoming
 * pose stack, with no save or restore in this class, so they carry into the GeoBlockRenderer
 * drawing.
 */
package com.bravomex.sym_industries.fabric.client.renderer.block;

import com.bravomex.sym_industries.fabric.block.StarkComputerBlock;
import com.bravomex.sym_industries.fabric.client.models.block.StarkComputerModel;
import com.bravomex.sym_industries.fabric.entity.tile.StarkComputerTile;

import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class StarkComputerRenderer extends GeoBlockRenderer<StarkComputerTile> {

    public StarkComputerRenderer(class_5614.class_5615 context) {
        super(new StarkComputerModel());
    }

    @Override
    public void defaultRender(class_4587 poseStack, StarkComputerTile animatable, class_4597 bufferSource, @Nullable class_1921 renderType, @Nullable class_4588 buffer, float yaw, float partialTick, int packedLight) {

                         class_2350 dir = animatable.method_11010().method_11654(StarkComputerBlock.FACING);

                             // All four listed cases rotate by the same 90 degrees; any other
                             // facing gets no rotation and no translation.
                             switch (dir) {
                                 case field_11035 -> {
                                     poseStack.method_22907(class_7833.field_40715.rotationDegrees(90f));
                                 }
                                 case field_11034 -> {
                                     poseStack.method_22907(class_7833.field_40715.rotationDegrees(90f));
                                 }
                                 case field_11043 -> {
                                     poseStack.method_22907(class_7833.field_40715.rotationDegrees(90f));
                                 }
                                 case field_11039 -> {
                                     poseStack.method_22907(class_7833.field_40715.rotationDegrees(90f));
                                 }
                             }

            // The offsets are applied after the rotation: field_11035 moves by (0,0,-2),
            // field_11043 by (0,0,0), field_11039 by (1,0,-1) and field_11034 by (-1,0,-1).
            if (dir == class_2350.field_11035) {
                poseStack.method_46416(0,0,-2);
            }

            if (dir == class_2350.field_11043) {
                poseStack.method_46416(0,0,0);
            }
            if (dir == class_2350.field_11039) {
                poseStack.method_46416(1,0,-1);
            }



        if (dir == class_2350.field_11034) {
            poseStack.method_46416(-1,0,-1);
        }

        // The renderType and buffer arguments are passed on unchanged.
        super.defaultRender(poseStack, animatable, bufferSource, renderType, buffer, yaw, partialTick, packedLight);
        }

        /**
         * Returns true regardless of tile or camera position.
         */
        @Override
        public boolean method_33892(StarkComputerTile blockEntity, class_243 cameraPos) {
            return true;
        }
}

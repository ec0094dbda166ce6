/*
 * Draws a display case block entity with GeckoLib. When the tile holds a mark found in
 * Suits.SUITS_LIST, the suit for that mark is drawn first. The block's FACING picks the suit's
 * rotation, and a second glowing pass is added while the position is powered. The case model
 * itself is drawn last, through GeoBlockRenderer.
 */
package com.bravomex.sym_industries.fabric.client.renderer.block;

import com.bravomex.sym_industries.fabric.block.DisplayCaseBlock;
import com.bravomex.sym_industries.fabric.client.models.block.DisplayCaseModel;
import com.bravomex.sym_industries.fabric.computer.Suit;
import com.bravomex.sym_industries.fabric.computer.Suits;
import com.bravomex.sym_industries.fabric.entity.tile.DisplayCaseTile;

import java.util.Objects;

import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.threetag.palladium.client.renderer.PalladiumRenderTypes;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class DisplayCaseRenderer extends GeoBlockRenderer<DisplayCaseTile> {

    public DisplayCaseRenderer(class_5614.class_5615 context) {
        super(new DisplayCaseModel());
    }

    @Override
    public class_1921 getRenderType(DisplayCaseTile animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {
        return super.getRenderType(animatable, texture, bufferSource, partialTick);
    }

    @Override
    public void defaultRender(class_4587 poseStack, DisplayCaseTile animatable, class_4597 bufferSource, @Nullable class_1921 renderType, @Nullable class_4588 buffer, float yaw, float partialTick, int packedLight) {
     // FACING maps to a code: field_11035 gives 1, field_11034 gives 2, field_11043 gives 3 and
     // field_11039 gives 4. Any other value leaves 0, which skips every rotation below.
     int facing = 0;
     // The suit drawing runs only inside this check, so it happens only when the tile's cached
     // state belongs to a DisplayCaseBlock; otherwise only the case model is drawn.
     if (animatable.method_11010().method_26204() instanceof DisplayCaseBlock) {

         class_2350 dir = animatable.method_11010().method_11654(DisplayCaseBlock.FACING);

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

        String mark = "";
        // requireNonNull throws if the tile has no world, so the tile must be placed in a level
        // before it is rendered.
        class_2680 blockState = Objects.requireNonNull(animatable.method_10997()).method_8320(animatable.method_11016());

            if (blockState.method_26204() instanceof DisplayCaseBlock) {
                // The mark comes from whatever block entity the world returns for this position;
                // if that is not a DisplayCaseTile, the mark stays empty.
                if (animatable.method_10997().method_8321(animatable.method_11016()) instanceof DisplayCaseTile tile) {
                    mark = tile.getMark();
                }

            }

        // An empty mark, or one missing from SUITS_LIST, draws no suit.
        if (!mark.isEmpty()) {
            if (Suits.SUITS_LIST.containsKey(mark)) {

                Suit suit = Suits.SUITS_LIST.get(mark);
                // The suit supplies two render types: a plain one for its base texture and a
                // glowing Palladium one for its light texture.
                class_1921 renderType1 = class_1921.method_23578(suit.getTexture());
                class_1921 renderTypeLight = PalladiumRenderTypes.getGlowing(suit.getTextureLight());
                // The pose is saved here and restored after both suit passes, so the rotations and
                // offsets don't reach the case model drawn by super.defaultRender.
                poseStack.method_22903();
                // Code 3 has no branch and keeps the unrotated pose. Each other code rotates about
                // field_40716 and then shifts by one block; for example, code 2 rotates -90
                // degrees and then moves -1 on z.
                if (facing == 1) {
                    poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0f));
                    poseStack.method_46416(-1,0,-1);
                }
                if (facing == 2) {
                    poseStack.method_22907(class_7833.field_40716.rotationDegrees(-90.0f));
                    poseStack.method_46416(0,0,-1);
                }
                if (facing == 4) {
                    poseStack.method_22907(class_7833.field_40716.rotationDegrees(90.0f));
                    poseStack.method_46416(-1,0,0);
                }
                // Every facing lowers the suit by 0.4, and this happens after the rotation.
                poseStack.method_46416(0,-.4f,0);
                // Both passes use the constant 15728880 rather than the incoming packedLight.
                suit.getRenderer().render(poseStack, suit, bufferSource, renderType1, bufferSource.getBuffer(Objects.requireNonNull(renderType1)),  15728880);

                // glowing layer only while the block is powered
                if (animatable.method_10997().method_49803(animatable.method_11016())) {
                    // The glow pass is moved 0.005 along z so it doesn't sit at exactly the same
                    // depth as the base pass it overlays.
                    poseStack.method_46416(0,0,-.005f);
                    suit.getRenderer().render(poseStack, suit, bufferSource, renderTypeLight, bufferSource.getBuffer(Objects.requireNonNull(renderTypeLight)),  15728880);
                }
                poseStack.method_22909();

            }
        }
     }
        // The render type is built from the model texture by method_23689, replacing the
        // renderType argument; the buffer argument is still passed through unchanged.
        super.defaultRender(poseStack, animatable, bufferSource, class_1921.method_23689(getGeoModel().getTextureResource(animatable)), buffer, yaw, partialTick, packedLight);
    }

    /**
     * Returns true whatever the tile or camera position.
     */
    @Override
    public boolean method_33892(DisplayCaseTile blockEntity, class_243 cameraPos) {
        return true;
    }
}

/*
 * Draws a display case block entity through GeckoLib and, when the block's MARK_ID names a
 * registered suit, first draws that suit inside it. defaultRender reads FACING and MARK_ID from
 * block state and turns and shifts the pose so the suit follows the case's facing. It then draws
 * the suit's base texture, and on a power check its glowing layer, before handing off to the
 * GeckoLib render of the case model itself. Suits come from the shared Suits.SUITS_LIST map keyed
 * by mark id.
 */
package com.bravomex.sym_industries.forge.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.bravomex.sym_industries.forge.block.DisplayCaseBlock;
import com.bravomex.sym_industries.forge.client.models.block.DisplayCaseModel;
import com.bravomex.sym_industries.forge.computer.Suit;
import com.bravomex.sym_industries.forge.computer.Suits;
import com.bravomex.sym_industries.forge.entity.tile.DisplayCaseTile;

import java.util.Objects;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.client.renderer.PalladiumRenderTypes;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class DisplayCaseRenderer extends GeoBlockRenderer<DisplayCaseTile> {


    /**
     * The provider context is not used; each renderer builds its own DisplayCaseModel.
     */
    public DisplayCaseRenderer(BlockEntityRendererProvider.Context context) {
        super(new DisplayCaseModel());
    }

    /**
     * Delegates unchanged; the case's actual render type is picked in defaultRender, which ignores
     * its renderType argument.
     */
    @Override
    public RenderType getRenderType(DisplayCaseTile animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        return super.getRenderType(animatable, texture, bufferSource, partialTick);
    }

    @Override
    public void defaultRender(PoseStack poseStack, DisplayCaseTile animatable, MultiBufferSource bufferSource, @Nullable RenderType renderType, @Nullable VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
        // The suit is drawn only when the state from m_58900_ belongs to a DisplayCaseBlock;
        // otherwise only the case model at the end is rendered.
        if (animatable.m_58900_().m_60734_() instanceof DisplayCaseBlock) {
            Direction direction = (animatable.m_58900_().m_61143_(DisplayCaseBlock.FACING));
            // -1 stands for no suit and stays so when the level state at m_58899_ is not a
            // DisplayCaseBlock; Objects.requireNonNull throws if m_58904_ returns null, so the
            // tile must sit in a level.
            int markId = -1;
            BlockState state = Objects.requireNonNull(animatable.m_58904_()).m_8055_(animatable.m_58899_());
            if (state.m_60734_() instanceof  DisplayCaseBlock) {
                markId = state.m_61143_(DisplayCaseBlock.MARK_ID);
            }
                // Only positive ids present in SUITS_LIST draw a suit, so 0, -1 or an unregistered
                // id skip both suit layers.
                if (markId > 0 && Suits.SUITS_LIST.containsKey(markId)) {
                    Suit suit = Suits.SUITS_LIST.get(markId);
                    // The base layer uses suit.getTexture(), while the glow layer uses
                    // suit.getTextureLight() through Palladium's glowing render type.
                    RenderType renderType1 = RenderType.m_110458_(suit.getTexture());
                    RenderType renderTypeLight = PalladiumRenderTypes.getGlowing(suit.getTextureLight());
                    // Balanced by the m_85849_ after both layers, so the facing turn and offsets
                    // below do not reach the case render.
                    poseStack.m_85836_();
                    // NORTH needs no change; the other facings rotate about Axis.f_252436_ and
                    // then translate by whole-block amounts: SOUTH 180 degrees then (-1, 0, -1),
                    // EAST -90 then (0, 0, -1), WEST 90 then (-1, 0, 0).
                    if (direction == Direction.SOUTH) {
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                        poseStack.m_252880_(-1, 0, -1);
                    }
                    if (direction == Direction.EAST) {
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
                        poseStack.m_252880_(0, 0, -1);
                    }
                    if (direction == Direction.WEST) {
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                        poseStack.m_252880_(-1, 0, 0);
                    }
                    // Lowers the suit by 0.4 for every facing, applied after the turn.
                    poseStack.m_252880_(0, -0.4f, 0);

                    // Both layers pass the fixed light value 15728880 rather than packedLight, so
                    // the suit is drawn with the same light whatever packedLight the case
                    // receives.
                    suit.getRenderer().render(poseStack, suit, bufferSource, renderType1, bufferSource.m_6299_(Objects.requireNonNull(renderType1)), 15728880);
                    // glowing layer is only drawn while the block is powered
                    if (animatable.m_58904_().m_276867_(animatable.m_58899_())) {
                        poseStack.m_85836_();
                        // The glow pass is nudged 0.005 toward negative z inside its own
                        // m_85836_/m_85849_ pair, so it sits just off the base layer instead of on
                        // the same surface.
                        poseStack.m_252880_(0, 0, -0.005f);
                        suit.getRenderer().render(poseStack, suit, bufferSource,  renderTypeLight, bufferSource.m_6299_(Objects.requireNonNull(renderTypeLight)), 15728880);
                        poseStack.m_85849_();
                    }
                    poseStack.m_85849_();
                }
            }
        // Runs for every tile, with or without a suit, and replaces the renderType argument with
        // RenderType.m_110470_ built from the model's texture for this tile.
        super.defaultRender(poseStack, animatable, bufferSource, RenderType.m_110470_(getGeoModel().getTextureResource(animatable)), buffer, yaw, partialTick, packedLight);
        }

    /**
     * Returns true for every tile and camera position.
     */
    @Override
    public boolean m_142756_(DisplayCaseTile blockEntity, Vec3 cameraPos) {
        return true;
    }

}

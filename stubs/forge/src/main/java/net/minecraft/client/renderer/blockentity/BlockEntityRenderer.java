// Stand-in for Minecraft's BlockEntityRenderer: draws a block entity (nothing is drawn).
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public interface BlockEntityRenderer<T extends BlockEntity> {
    void m_6922_(T entity, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay);

    /**
     * Measures from the block's minimum corner, unlike Minecraft, which measures from its center.
     */
    default boolean m_142756_(T entity, Vec3 camera) {
        return Vec3.f_82478_.m_82520_(entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_())
                .m_82557_(camera) < 64.0 * 64.0;
    }
}

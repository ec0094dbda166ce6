// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its tests name.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
    /**
     * Air is a plain block with default settings here; Minecraft marks it as air, without
     * collision or loot.
     */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50330_ = register("redstone_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F)) {
        @Override
        public boolean m_7899_(BlockState state) {
            return true;
        }
    });

    private Blocks() {
    }

    private static Block register(String id, Block block) {
        return BuiltInRegistries.f_256975_.register(new ResourceLocation(id), block);
    }
}

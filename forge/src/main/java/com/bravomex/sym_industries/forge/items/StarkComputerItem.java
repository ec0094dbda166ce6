/*
 * Defines a block item for the block SymItems passes in as STARK_COMPUTER, drawn through
 * StarkComputerRendererItem by GeckoLib. The item holds its own instance cache for GeckoLib and
 * registers no animation controllers. Its client extension makes the renderer once, on the first
 * request, and returns that instance on every later call.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.client.renderer.items.StarkComputerRendererItem;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class StarkComputerItem extends BlockItem implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The given block is the one this item places when used.
     */
    public StarkComputerItem(Block block) {
        super(block, new Properties().m_41487_(1));

    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private StarkComputerRendererItem renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on first use and then returned unchanged on each later
                // request.
                if(renderer == null) {
                    renderer = new StarkComputerRendererItem();
                }
                return renderer;
            }
        });
    }
}

/*
 * Defines a block item for the block SymItems passes in as MK3_CONSTRUCTION. GeckoLib treats it as
 * animatable and draws it through Mk3ConstructionRendererItem. The cache is created with the item
 * and returned to GeckoLib on request, and no controllers are registered. The client extension
 * builds its renderer the first time it is asked for one and keeps it.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.client.renderer.items.Mk3ConstructionRendererItem;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Mk3ConstructionItem extends BlockItem implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The block argument is the one this item places; SymItems looks it up inside its registration
     * supplier.
     */
    public Mk3ConstructionItem(Block block) {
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
            private Mk3ConstructionRendererItem renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is created lazily, so nothing is built until the client first
                // requests it, and the same object is returned after that.
                if(renderer == null) {
                    renderer = new Mk3ConstructionRendererItem();
                }
                return renderer;
            }
        });
    }
}

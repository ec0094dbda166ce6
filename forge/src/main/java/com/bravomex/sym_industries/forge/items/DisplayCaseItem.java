/*
 * Defines a block item with default properties that GeckoLib treats as animatable and draws
 * through DisplayCaseRendererItem. GeckoLib reads the per-item instance cache from
 * getAnimatableInstanceCache. No controllers are registered, and the client extension creates one
 * renderer the first time it is requested and keeps it.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.client.renderer.items.DisplayCaseRendererItem;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DisplayCaseItem extends BlockItem implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The block passed in is the one this item places; no properties beyond the defaults are set.
     */
    public DisplayCaseItem(Block block) {
        super(block, new Properties());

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
            private DisplayCaseRendererItem renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is created lazily on the first client request, and every later
                // request gets the same instance.
                if(renderer == null) {
                    renderer = new DisplayCaseRendererItem();
                }
                return renderer;
            }
        });
    }
}

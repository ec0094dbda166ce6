/*
 * Defines a plain item that GeckoLib treats as animatable and draws through ArcReactorCoreRenderer
 * instead of a standard item model. GeckoLib asks the item for its instance cache, and the item
 * registers no animation controllers. The client hook builds the renderer lazily on first use and
 * reuses it after that.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.client.renderer.items.ArcReactorCoreRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ArcReactorCoreItem extends Item implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public ArcReactorCoreItem() {
        super(new Item.Properties());

    }

    /**
     * The registrar is left empty, so GeckoLib has no controller to drive and no animation plays
     * on this item.
     */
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
            private ArcReactorCoreRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on the first request rather than in initializeClient, so
                // it only comes into being once the client asks for it; later calls return the
                // same instance.
                if(renderer == null) {
                    renderer = new ArcReactorCoreRenderer();
                }
                return renderer;
            }
        });
    }
}

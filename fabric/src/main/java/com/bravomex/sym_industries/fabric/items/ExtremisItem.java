/*
 * Plain item tied to a GeckoLib renderer: field initialisers build the animation cache and the
 * render-provider supplier once per item, and createRenderer supplies a provider that defers
 * building ExtremisRenderer until the first getCustomRenderer call and reuses it afterwards.
 */
package com.bravomex.sym_industries.fabric.items;

import com.bravomex.sym_industries.fabric.client.renderer.items.ExtremisRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Extremis vial, drawn translucent by ExtremisRenderer. It registers no animation controller.
 */
public class ExtremisItem extends class_1792 implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * makeRenderer(this) runs just after the superclass constructor returns, and its supplier is
     * what getRenderProvider hands out.
     */
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public ExtremisItem() {
        // Default settings, so stacks follow the game's normal size limit.
        super(new class_1792.class_1793());
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Same cache object on every call.
        return this.cache;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // Lives in the provider, so each provider owns one renderer at most.
            private ExtremisRenderer renderer;

            @Override
            public class_756 getCustomRenderer() {
                // Built on the first request, then reused for every later draw.
                if (renderer == null) {
                    renderer = new ExtremisRenderer();
                }
                return renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }
}

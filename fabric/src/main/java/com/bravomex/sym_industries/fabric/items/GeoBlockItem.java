/*
 * Block item that carries two strings used only for drawing. They are stored at construction and
 * handed to GeoBlockItemRenderer the first time the provider's getCustomRenderer runs; that
 * renderer is then kept and returned for later calls. The cache and supplier are made once in
 * field initialisers and returned as they are.
 */
package com.bravomex.sym_industries.fabric.items;

import com.bravomex.sym_industries.fabric.client.renderer.items.GeoBlockItemRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Generic GeckoLib block item. The model and texture names go unchanged to GeoBlockItemRenderer.
 */
public class GeoBlockItem extends class_1747 implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    /**
     * Stored with no checks; SymItems passes "display_case" for both model and texture.
     */
    private final String model;
    private final String texture;

    public GeoBlockItem(class_2248 block, String model, String texture) {
        // Default stack size; the block passed in is the one this item places.
        super(block, new class_1792.class_1793());
        this.model = model;
        this.texture = texture;
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // Reads model and texture from the enclosing item when built, so each provider makes
            // one renderer for this item's pair.
            private GeoBlockItemRenderer renderer;

            @Override
            public class_756 getCustomRenderer() {
                // Built on the first request, then reused for every later draw.
                if (renderer == null) {
                    renderer = new GeoBlockItemRenderer(model, texture);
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

/*
 * Defines an item holding one GeckoLib animation cache that is created with the object and
 * returned unchanged. On the client, initializeClient supplies an extension that builds
 * NanitesRenderer on the first getCustomRenderer call and hands back that same renderer
 * afterwards.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.client.renderer.items.NanitesRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Nanites capsule, a GeckoLib item drawn by NanitesRenderer.
 */
public class NanitiesItem extends Item implements GeoItem {

    /**
     * Built once per item object during field initialisation and never reassigned.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public NanitiesItem() {
        // Item.Properties is left at its defaults, so the item uses vanilla settings.
        super(new Item.Properties());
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
            // Null until the first request, and held by this anonymous object so the renderer is
            // made only once.
            private NanitesRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Built on first use, then reused.
                if(renderer == null) {
                    renderer = new NanitesRenderer();
                }
                return renderer;
            }
        });
    }
}

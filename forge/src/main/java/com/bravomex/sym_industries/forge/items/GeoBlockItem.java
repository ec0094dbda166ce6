/*
 * Defines a reusable block item whose held and inventory look comes from a GeckoLib renderer set
 * up by two strings, a model name and a texture name, given at construction. The strings are
 * stored on the item and read only when the client first asks for the custom renderer. That
 * renderer is then built once with them and reused. No animation controllers are registered.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.client.renderer.items.GeoBlockItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GeoBlockItem extends BlockItem implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * The model and texture names are handed unchanged to GeoBlockItemRenderer; SymItems passes
     * "display_case" for both.
     */
    private String model;
    private String texture;
    public GeoBlockItem(Block block, String model, String texture) {
        super(block, new Properties());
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
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoBlockItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if(renderer == null) {
                    // model and texture are read from the enclosing item at this moment, and the
                    // renderer built here keeps the values it received.
                    renderer = new GeoBlockItemRenderer(model, texture);
                }
                return renderer;
            }
        });
    }
}

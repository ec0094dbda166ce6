/*
 * Supplies GeckoLib fixed geometry, texture and animation locations for the Mk3 construction item.
 * Every getter ignores its argument and returns a static constant.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.Mk3ConstructionItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Same paths as Mk3ConstructionModel.
 */
public class Mk3ConstructionModelItem extends GeoModel<Mk3ConstructionItem> {
    /**
     * These point at the block's own geometry and texture, so the item is drawn with the placed
     * model and not a separate item model.
     */
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/mark_3_construction.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/block/mark_3_construction.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(Mk3ConstructionItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(Mk3ConstructionItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(Mk3ConstructionItem animatable) {
        return ANIMATION;
    }
}

/*
 * Supplies GeckoLib fixed geometry, texture and animation locations for the arc reactor core item.
 * The item passed to each getter is ignored.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.ArcReactorCoreItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Static resources shared by every arc reactor core.
 */
public class ArcReactorCoreModel extends GeoModel<ArcReactorCoreItem> {
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/arc_reactor_core.geo.json");
    /**
     * Unlike the tier 1 and tier 2 reactor models, this texture is read from the item texture
     * folder.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/item/arc_reactor_core.png");
    /**
     * No animation file is named here.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(ArcReactorCoreItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ArcReactorCoreItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ArcReactorCoreItem animatable) {
        return ANIMATION;
    }
}

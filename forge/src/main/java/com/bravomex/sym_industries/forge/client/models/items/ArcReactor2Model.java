/*
 * Supplies GeckoLib the fixed geometry, texture and animation locations for the arc reactor 2
 * item. Every getter returns a static constant, whatever item is passed.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.ArcReactor2Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Tier 2 arc reactor.
 */
public class ArcReactor2Model extends GeoModel<ArcReactor2Item> {
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/arc_reactor_2.geo.json");
    /**
     * The texture comes from the armor model folder, not the item texture folder.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/models/armors/arc_reactor_2.png");
    /**
     * This is not a path to an animation file, unlike the two locations above.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(ArcReactor2Item animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ArcReactor2Item animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ArcReactor2Item animatable) {
        return ANIMATION;
    }
}

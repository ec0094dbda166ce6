/*
 * Supplies GeckoLib fixed geometry, texture and animation locations for the arc reactor 1 item.
 * Each getter returns a static constant and ignores its argument.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.ArcReactorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Tier 1 arc reactor.
 */
public class ArcReactorModel extends GeoModel<ArcReactorItem> {
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/arc_reactor_1.geo.json");
    /**
     * As in ArcReactor2Model, the texture sits in the armor model folder; only the 1 in the file
     * names differs.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/models/armors/arc_reactor_1.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(ArcReactorItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ArcReactorItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ArcReactorItem animatable) {
        return ANIMATION;
    }
}

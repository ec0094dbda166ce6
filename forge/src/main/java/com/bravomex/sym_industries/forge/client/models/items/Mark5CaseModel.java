/*
 * Supplies GeckoLib fixed geometry, texture and animation locations for the Mark 5 suitcase item.
 * The same static constants are returned for every item passed in.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.Mark5CaseItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The suitcase uses the Mark 5 armor texture.
 */
public class Mark5CaseModel extends GeoModel<Mark5CaseItem> {
    /**
     * Geometry comes from geo/items/, while the texture is read from the armor model folder.
     */
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/items/mark5_suitcase.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/models/armors/mk5.png");
    /**
     * No animation file is named by this location.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(Mark5CaseItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(Mark5CaseItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(Mark5CaseItem animatable) {
        return ANIMATION;
    }
}

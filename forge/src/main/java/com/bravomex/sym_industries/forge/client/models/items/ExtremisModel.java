/*
 * Supplies GeckoLib the geometry, texture and animation locations for the Extremis item. All three
 * are static constants, returned regardless of the item passed in.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.ExtremisItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Has a real animation file; the texture is orange_vial.png.
 */
public class ExtremisModel extends GeoModel<ExtremisItem> {
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/extremis.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/item/orange_vial.png");
    /**
     * Unlike most models here, this location names an actual .animation.json file under
     * animations/.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:animations/extremis.animation.json");

    @Override
    public ResourceLocation getModelResource(ExtremisItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ExtremisItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ExtremisItem animatable) {
        return ANIMATION;
    }
}

/*
 * Supplies GeckoLib fixed geometry, texture and animation locations for the nanites item. Each
 * getter returns its static constant, whatever item is passed.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.NanitiesItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Has a real animation file.
 */
public class NanitesModel extends GeoModel<NanitiesItem> {
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/nanites.geo.json");
    /**
     * The texture is the nanite capsule image in the item texture folder.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/item/nanite_capsule.png");
    /**
     * Names a real file under animations/, unlike the models whose animation id is
     * sym_industries:empty.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:animations/nanites.animation.json");

    @Override
    public ResourceLocation getModelResource(NanitiesItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(NanitiesItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(NanitiesItem animatable) {
        return ANIMATION;
    }
}

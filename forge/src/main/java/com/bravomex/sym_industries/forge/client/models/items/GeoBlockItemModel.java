/*
 * Supplies GeckoLib geometry and texture locations for block items, built in the constructor from
 * two short names, plus one animation shared by all instances. The getters ignore the item passed
 * and return whatever the fields hold.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.GeoBlockItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * MODEL and TEXTURE belong to each instance, set by the constructor.
 */
public class GeoBlockItemModel extends GeoModel<GeoBlockItem> {
    public ResourceLocation MODEL;
    public ResourceLocation TEXTURE;
    /**
     * Every instance plays the same star animation file, whatever model it was given.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:animations/star.animation.json");

    /**
     * For example "display_case" gives "sym_industries:geo/items/display_case.geo.json".
     */
    public GeoBlockItemModel(String model, String texture) {
        MODEL = new ResourceLocation("sym_industries:geo/items/" + model + ".geo.json");
        // The texture name maps into textures/block/, so "display_case" gives
        // "sym_industries:textures/block/display_case.png".
        TEXTURE = new ResourceLocation("sym_industries:textures/block/" + texture + ".png");
    }

    @Override
    public ResourceLocation getModelResource(GeoBlockItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(GeoBlockItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(GeoBlockItem animatable) {
        return ANIMATION;
    }
}

/*
 * Gives GeckoLib the resources for a block item. The model and texture are built from short names
 * passed to the constructor, and every instance shares one animation file.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.GeoBlockItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * MODEL and TEXTURE belong to each instance, set by the constructor.
 */
public class GeoBlockItemModel extends GeoModel<GeoBlockItem> {

    /**
     * Public and non-final, so outside code can replace them after construction; the getters
     * return whatever is current.
     */
    public class_2960 MODEL;
    public class_2960 TEXTURE;
    /**
     * Shared by every instance, whatever model name was given.
     */
    private static final class_2960 ANIMATION = new class_2960("sym_industries:animations/star.animation.json");

    /**
     * For example, "star" gives "sym_industries:geo/items/star.geo.json".
     */
    public GeoBlockItemModel(String model, String texture) {
        MODEL = new class_2960("sym_industries:geo/items/"+model+".geo.json");
        // The texture is read from textures/block, so "foo" gives
        // "sym_industries:textures/block/foo.png".
        TEXTURE = new class_2960("sym_industries:textures/block/"+texture+".png");
    }

    @Override
    public class_2960 getModelResource(GeoBlockItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(GeoBlockItem animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(GeoBlockItem animatable) {
        return ANIMATION;
    }
}

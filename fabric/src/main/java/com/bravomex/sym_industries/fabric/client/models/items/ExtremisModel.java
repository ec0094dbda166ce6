/*
 * Gives GeckoLib the geometry, texture and animation identifiers for ExtremisItem, returning
 * static values that do not depend on the item argument.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.ExtremisItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ExtremisModel extends GeoModel<ExtremisItem> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/extremis.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/item/orange_vial.png");
    /**
     * Along with NanitesModel, one of only two models here that name a real animation JSON instead
     * of "sym_industries:empty". The texture above is orange_vial.png, not a file named after
     * extremis.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:animations/extremis.animation.json");

    @Override
    public class_2960 getModelResource(ExtremisItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(ExtremisItem animatable) {
        return TEXTURE;
    }



    @Override
    public class_2960 getAnimationResource(ExtremisItem animatable) {
        return ANIMATION;
    }
}

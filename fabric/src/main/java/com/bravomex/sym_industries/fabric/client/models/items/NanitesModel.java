/*
 * Returns GeckoLib identifiers for NanitiesItem from static fields, the same for every item since
 * no getter reads its argument.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.NanitiesItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class NanitesModel extends GeoModel<NanitiesItem> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/nanites.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/item/nanite_capsule.png");
    /**
     * Like ExtremisModel, this names an animation JSON under animations/ rather than
     * "sym_industries:empty". The geometry comes from nanites.geo.json and the texture from
     * nanite_capsule.png.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:animations/nanites.animation.json");

    @Override
    public class_2960 getModelResource(NanitiesItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(NanitiesItem animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(NanitiesItem animatable) {
        return ANIMATION;
    }

}

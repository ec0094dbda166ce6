/*
 * Provides GeckoLib the display case resources for DisplayCaseItem, using the same geo and texture
 * paths DisplayCaseModel returns for the placed tile, so the item and the block share files. Every
 * getter returns a static identifier without reading the item.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.DisplayCaseItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class DisplayCaseModelItem extends GeoModel<DisplayCaseItem> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/display_case.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/block/display_case.png");
    /**
     * Set to "sym_industries:empty", not an animation JSON.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(DisplayCaseItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(DisplayCaseItem animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(DisplayCaseItem animatable) {
        return ANIMATION;
    }

}

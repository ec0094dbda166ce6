/*
 * Supplies Mk3ConstructionItem with GeckoLib resources. Its geometry and texture are the same
 * identifiers Mk3ConstructionModel uses for the tile, and no getter reads its argument.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.Mk3ConstructionItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class Mk3ConstructionModelItem extends GeoModel<Mk3ConstructionItem> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/mark_3_construction.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/block/mark_3_construction.png");
    /**
     * Holds "sym_industries:empty" where an animation JSON would be named, matching the tile
     * model.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(Mk3ConstructionItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(Mk3ConstructionItem animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(Mk3ConstructionItem animatable) {
        return ANIMATION;
    }

}

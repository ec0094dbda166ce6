/*
 * Gives GeckoLib one fixed geometry, texture and animation identifier for all Mk3ConstructionTile
 * instances, ignoring the argument in each getter. The geo and texture paths are the same ones
 * Mk3ConstructionModelItem returns.
 */
package com.bravomex.sym_industries.fabric.client.models.block;

import com.bravomex.sym_industries.fabric.entity.tile.Mk3ConstructionTile;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class Mk3ConstructionModel extends GeoModel<Mk3ConstructionTile> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/mark_3_construction.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/block/mark_3_construction.png");
    /**
     * Refers to "sym_industries:empty", not a file under animations/.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(Mk3ConstructionTile animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(Mk3ConstructionTile animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(Mk3ConstructionTile animatable) {
        return ANIMATION;
    }
}

/*
 * Gives GeckoLib the geometry, texture and animation locations for the Mk3 construction tile. The
 * tile passed to each getter is not read.
 */
package com.bravomex.sym_industries.forge.client.models.block;

import com.bravomex.sym_industries.forge.entity.tile.Mk3ConstructionTile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every tile shares the same static resources.
 */
public class Mk3ConstructionModel extends GeoModel<Mk3ConstructionTile> {
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/mark_3_construction.geo.json");
    /**
     * The texture lives in the block texture folder, and Mk3ConstructionModelItem points to the
     * same file.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/block/mark_3_construction.png");
    /**
     * The animation location is not under animations/ and has no .animation.json suffix, unlike
     * the geometry and texture paths, which name files.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(Mk3ConstructionTile animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(Mk3ConstructionTile animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(Mk3ConstructionTile animatable) {
        return ANIMATION;
    }
}

/*
 * Gives GeckoLib the geometry, texture and animation locations for display case tiles. Each getter
 * ignores its tile argument and returns a static constant, so every case shares one set of
 * resources.
 */
package com.bravomex.sym_industries.forge.client.models.block;

import com.bravomex.sym_industries.forge.entity.tile.DisplayCaseTile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Same paths as DisplayCaseModelItem, so the placed case and its item look alike.
 */
public class DisplayCaseModel extends GeoModel<DisplayCaseTile> {
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/display_case.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/block/display_case.png");
    /**
     * This location names no .animation.json file, unlike the geometry and texture paths, which
     * name files by their extension.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(DisplayCaseTile animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(DisplayCaseTile animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(DisplayCaseTile animatable) {
        return ANIMATION;
    }
}

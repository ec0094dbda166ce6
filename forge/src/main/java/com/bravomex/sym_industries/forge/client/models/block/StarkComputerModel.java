/*
 * Gives GeckoLib fixed geometry, texture and animation locations for Stark computer tiles. The
 * tile argument of each getter is never read.
 */
package com.bravomex.sym_industries.forge.client.models.block;

import com.bravomex.sym_industries.forge.entity.tile.StarkComputerTile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every tile shares the same static resources.
 */
public class StarkComputerModel extends GeoModel<StarkComputerTile> {
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/stark_computer.geo.json");
    /**
     * StarkComputerModelItem uses this same texture path, so the item and the placed block share
     * one texture.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/block/stark_computer.png");
    /**
     * The animation id names no .animation.json file.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(StarkComputerTile animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(StarkComputerTile animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(StarkComputerTile animatable) {
        return ANIMATION;
    }
}

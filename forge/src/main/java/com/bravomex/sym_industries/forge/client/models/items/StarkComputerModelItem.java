/*
 * Supplies GeckoLib fixed geometry, texture and animation locations for the Stark computer item.
 * The item passed to each getter is ignored.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.StarkComputerItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Same paths as StarkComputerModel.
 */
public class StarkComputerModelItem extends GeoModel<StarkComputerItem> {
    /**
     * The geometry and texture are the placed block's files, so the item looks like the block. The
     * texture path lies under textures/block/.
     */
    private static final ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/stark_computer.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/block/stark_computer.png");
    /**
     * No animation file is named.
     */
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(StarkComputerItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(StarkComputerItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(StarkComputerItem animatable) {
        return ANIMATION;
    }
}

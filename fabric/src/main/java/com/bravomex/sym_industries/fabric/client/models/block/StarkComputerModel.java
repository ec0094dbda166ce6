/*
 * Returns constant GeckoLib resource identifiers for StarkComputerTile, the same for every tile
 * since no getter reads its argument. Geometry and texture are shared with StarkComputerModelItem.
 */
package com.bravomex.sym_industries.fabric.client.models.block;

import com.bravomex.sym_industries.fabric.entity.tile.StarkComputerTile;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class StarkComputerModel extends GeoModel<StarkComputerTile> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/stark_computer.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/block/stark_computer.png");
    /**
     * The animation identifier is "sym_industries:empty", as in most of these models; only
     * ExtremisModel and NanitesModel name a real animation file.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(StarkComputerTile animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(StarkComputerTile animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(StarkComputerTile animatable) {
        return ANIMATION;
    }
}

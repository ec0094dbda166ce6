/*
 * Gives StarkComputerItem the same GeckoLib geometry and texture identifiers that
 * StarkComputerModel uses for the tile, so both forms render from one model file. Every getter
 * returns a static value without reading the item.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.StarkComputerItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class StarkComputerModelItem extends GeoModel<StarkComputerItem> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/stark_computer.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/block/stark_computer.png");
    /**
     * The animation identifier is "sym_industries:empty", matching the tile model.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(StarkComputerItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(StarkComputerItem animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(StarkComputerItem animatable) {
        return ANIMATION;
    }

}

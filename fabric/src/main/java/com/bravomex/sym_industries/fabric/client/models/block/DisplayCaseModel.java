/*
 * Hands GeckoLib fixed resource identifiers for every DisplayCaseTile; each getter ignores the
 * tile passed in and returns a shared static value. The geo and texture paths match
 * DisplayCaseModelItem, so the block and its item render from the same files.
 */
package com.bravomex.sym_industries.fabric.client.models.block;

import com.bravomex.sym_industries.fabric.entity.tile.DisplayCaseTile;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class DisplayCaseModel extends GeoModel<DisplayCaseTile> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/display_case.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/block/display_case.png");
    /**
     * Names "sym_industries:empty" rather than an animation JSON.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(DisplayCaseTile animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(DisplayCaseTile animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(DisplayCaseTile animatable) {
        return ANIMATION;
    }
}

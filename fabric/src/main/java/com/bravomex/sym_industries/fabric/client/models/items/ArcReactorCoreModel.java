/*
 * Supplies GeckoLib static resource identifiers for ArcReactorCoreItem, and the getters never look
 * at their argument. Unlike the other two arc reactor models, its texture comes from textures/item
 * rather than textures/models/armors.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.ArcReactorCoreItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ArcReactorCoreModel extends GeoModel<ArcReactorCoreItem> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/arc_reactor_core.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/item/arc_reactor_core.png");
    /**
     * Shares the "sym_industries:empty" animation identifier used by most of these models.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(ArcReactorCoreItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(ArcReactorCoreItem animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(ArcReactorCoreItem animatable) {
        return ANIMATION;
    }
}

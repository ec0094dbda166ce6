/*
 * Returns fixed GeckoLib resources for ArcReactorItem: geometry arc_reactor_1 with its texture
 * under textures/models/armors. The getters ignore the item passed in.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.ArcReactorItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ArcReactorModel extends GeoModel<ArcReactorItem> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/arc_reactor_1.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/models/armors/arc_reactor_1.png");
    /**
     * As in ArcReactor2Model, the animation identifier is "sym_industries:empty", so this model
     * names no animation file.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(ArcReactorItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(ArcReactorItem animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(ArcReactorItem animatable) {
        return ANIMATION;
    }
}

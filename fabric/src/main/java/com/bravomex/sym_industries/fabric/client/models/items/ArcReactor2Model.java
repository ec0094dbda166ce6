/*
 * Maps every ArcReactor2Item to one GeckoLib geometry and one texture, returning static
 * identifiers whatever item is passed. Its texture sits under textures/models/armors, the same
 * folder ArcReactorModel and Mark5CaseModel use, while ArcReactorCoreModel reads from
 * textures/item.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.ArcReactor2Item;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ArcReactor2Model extends GeoModel<ArcReactor2Item> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/arc_reactor_2.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/models/armors/arc_reactor_2.png");
    /**
     * No animation file is named here, only "sym_industries:empty".
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(ArcReactor2Item animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(ArcReactor2Item animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(ArcReactor2Item animatable) {
        return ANIMATION;
    }
}

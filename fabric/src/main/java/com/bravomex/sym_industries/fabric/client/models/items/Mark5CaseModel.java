/*
 * Returns static GeckoLib resource identifiers for Mark5CaseItem, ignoring the item in each
 * getter. The geometry is read from geo/items/, while the texture is the mk5 armor texture under
 * textures/models/armors.
 */
package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.Mark5CaseItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class Mark5CaseModel extends GeoModel<Mark5CaseItem> {

    private static class_2960 MODEL = new class_2960("sym_industries:geo/items/mark5_suitcase.geo.json");
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/models/armors/mk5.png");
    /**
     * Points at "sym_industries:empty", so no animation file is named.
     */
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(Mark5CaseItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(Mark5CaseItem animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(Mark5CaseItem animatable) {
        return ANIMATION;
    }

}

package com.bravomex.sym_industries.fabric.client.models.items;

import com.bravomex.sym_industries.fabric.items.MakluanRingItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * MODEL and TEXTURE belong to each instance and stay null until the constructor runs.
 */
public class MakluanRingModel extends GeoModel<MakluanRingItem> {

    private class_2960 MODEL;
    private class_2960 TEXTURE;
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    /**
     * Takes full identifier strings, namespace included.
     */
    public MakluanRingModel(String model,String texture) {
        MODEL = new class_2960(model);
        TEXTURE = new class_2960(texture);
    }

    @Override
    public class_2960 getModelResource(MakluanRingItem animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(MakluanRingItem animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(MakluanRingItem animatable) {
        return ANIMATION;
    }
}

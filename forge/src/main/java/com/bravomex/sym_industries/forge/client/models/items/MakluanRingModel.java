/*
 * Supplies GeckoLib geometry and texture locations chosen when the model is built, plus a shared
 * animation location. The getters ignore the ring item passed to them.
 */
package com.bravomex.sym_industries.forge.client.models.items;

import com.bravomex.sym_industries.forge.items.MakluanRingItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Takes full ids, namespace included; MODEL and TEXTURE belong to each instance.
 */
public class MakluanRingModel extends GeoModel<MakluanRingItem> {
    private ResourceLocation MODEL;
    private ResourceLocation TEXTURE;
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    public MakluanRingModel(String model, String texture) {
        // No prefix or suffix is added, so each string must already be a full namespaced id.
        // ResourceLocation throws on an id containing characters it does not allow.
        MODEL = new ResourceLocation(model);
        TEXTURE = new ResourceLocation(texture);
    }

    @Override
    public ResourceLocation getModelResource(MakluanRingItem animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(MakluanRingItem animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(MakluanRingItem animatable) {
        return ANIMATION;
    }
}

/*
 * Supplies GeckoLib with the geometry, texture and animation locations for a Suit. The model and
 * texture are fixed per instance by the constructor and returned for any Suit passed in.
 */
package com.bravomex.sym_industries.forge.computer.client;

import com.bravomex.sym_industries.forge.computer.Suit;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelSuit extends GeoModel<Suit> {
    private final ResourceLocation model;
    private final ResourceLocation texture;

    private final ResourceLocation animations;

    public ModelSuit(ResourceLocation model, ResourceLocation texture) {
        this.model = model;
        this.texture = texture;
        // The animation file is the same for every instance, whatever model and texture are passed
        // in.
        this.animations = new ResourceLocation("","animations/example.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Suit animatable) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(Suit animatable) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(Suit animatable) {
        return this.animations;
    }
}

/*
 * Gives GeckoLib the model, texture and animation identifiers for a Suit, returning the same three
 * stored values whichever Suit is passed.
 */
package com.bravomex.sym_industries.fabric.computer.client;

import com.bravomex.sym_industries.fabric.computer.Suit;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ModelSuit extends GeoModel<Suit> {
    private final class_2960 model;
    private final class_2960 texture;
    private final class_2960 animations;

    public ModelSuit(class_2960 model, class_2960 texture) {
        this.model = model;
        this.texture = texture;
        // The animation identifier is fixed for every instance, with an empty namespace and a set
        // path, whatever the constructor receives.
        this.animations = new class_2960("","animations/example.animation.json");
    }


    @Override
    public class_2960 getModelResource(Suit object) {
        return model;
    }

    @Override
    public class_2960 getTextureResource(Suit object) {
        return texture;
    }

    @Override
    public class_2960 getAnimationResource(Suit animatable) {
        return animations;
    }
}

/*
 * Supplies GeckoLib with the geometry, texture and animation resources for a PatreonStar, all as
 * fixed paths in the sym_industries namespace.
 */
package com.bravomex.sym_industries.fabric.client.models;

import com.bravomex.sym_industries.fabric.util.PatreonStar;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every lookup returns a constant, so the object passed in never affects the result.
 */
public class PatreonStarModel extends GeoModel<PatreonStar> {
    /**
     * Each string uses the single namespace:path form, so the part before the colon is the
     * namespace.
     */
    public static final class_2960 MODEL = new class_2960("sym_industries:geo/star.geo.json");
    /**
     * Same path as Mk38HeadModel's TEXTURE, though that model returns a value from field_1724
     * instead.
     */
    public static final class_2960 TEXTURE = new class_2960("sym_industries:textures/models/star.png");
    /**
     * Same animation path as Mk38HeadModel.
     */
    private static final class_2960 ANIMATION = new class_2960("sym_industries:animations/star.animation.json");

    @Override
    public class_2960 getModelResource(PatreonStar animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(PatreonStar animatable) {
        // Unlike the other models, this never reads field_1724, so a null there cannot throw here.
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(PatreonStar animatable) {
        return ANIMATION;
    }
}

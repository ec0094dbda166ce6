/*
 * Gives GeckoLib fixed geometry and animation locations for an Mk38Head. The texture is read on
 * each call from the local client player in field_1724 via method_3117, so the head is drawn with
 * that player's texture.
 */
package com.bravomex.sym_industries.fabric.client.models;

import com.bravomex.sym_industries.fabric.util.Mk38Head;

import java.util.Objects;

import net.minecraft.class_2960;
import net.minecraft.class_310;

import software.bernie.geckolib.model.GeoModel;

public class Mk38HeadModel extends GeoModel<Mk38Head> {
    public static final class_2960 MODEL = new class_2960("sym_industries:geo/mk38_head.geo.json");
    public static final class_2960 TEXTURE = new class_2960("sym_industries:textures/models/star.png");
    private static final class_2960 ANIMATION = new class_2960("sym_industries:animations/star.animation.json");

    @Override
    public class_2960 getModelResource(Mk38Head animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(Mk38Head animatable) {
        // Throws NullPointerException when field_1724 is null.
        return Objects.requireNonNull(class_310.method_1551().field_1724).method_3117();
    }

    @Override
    public class_2960 getAnimationResource(Mk38Head animatable) {
        return ANIMATION;
    }
}

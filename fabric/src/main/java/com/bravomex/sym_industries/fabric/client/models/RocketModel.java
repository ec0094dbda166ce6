/*
 * Picks the geometry for a RocketEntity from its type string, with one fixed texture and one fixed
 * animation location for every rocket.
 */
package com.bravomex.sym_industries.fabric.client.models;

import com.bravomex.sym_industries.fabric.entity.RocketEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class RocketModel extends GeoModel<RocketEntity> {
    /**
     * Static and starting null, so it is shared by all RocketModel instances and overwritten on
     * every getModelResource call; read it only through that method.
     */
    private static class_2960 MODEL = null;
    private static class_2960 TEXTURE = new class_2960("sym_industries:textures/models/missiles.png");
    private static class_2960 ANIMATION = new class_2960("sym_industries:empty");

    @Override
    public class_2960 getModelResource(RocketEntity rocketEntity) {
        if (rocketEntity.type.equals("right_arm")){
            MODEL = new class_2960("sym_industries:geo/missile_arm_right.geo.json");
        }
        else if (rocketEntity.type.equals("left_arm")){
            MODEL = new class_2960("sym_industries:geo/missile_arm_left.geo.json");
        }
        else if (rocketEntity.type.equals("shoulder_right")){
            MODEL = new class_2960("sym_industries:geo/missile_shoulder_right.geo.json");
        }
        else if (rocketEntity.type.equals("shoulder_left")){
            MODEL = new class_2960("sym_industries:geo/missile_shoulder_left.geo.json");
        }
        else {
            MODEL = new class_2960("sym_industries:geo/missile_arm_right.geo.json");
        }
        return MODEL;

    }

    @Override
    public class_2960 getTextureResource(RocketEntity rocketEntity) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(RocketEntity rocketEntity) {
        return ANIMATION;
    }
}

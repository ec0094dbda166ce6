/*
 * Tells GeckoLib which geometry, texture and animation to use for a RocketEntity. The geometry is
 * chosen from the entity's type string, while the texture and animation stay fixed.
 */
package com.bravomex.sym_industries.forge.client.models;

import com.bravomex.sym_industries.forge.entity.RocketEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RocketModel extends GeoModel<RocketEntity> {

    /**
     * Static and rewritten on every getModelResource call, so all instances share it and it holds
     * whatever the most recent entity asked for.
     */
    private static ResourceLocation MODEL;
    private static ResourceLocation TEXTURE = new ResourceLocation("sym_industries", "textures/models/missiles.png");
    private static ResourceLocation ANIMATION = new ResourceLocation("sym_industries", "empty");


    public RocketModel() {
    }

    @Override
    public ResourceLocation getModelResource(RocketEntity rocketEntity) {
        // The type must be non-null. Exact matches of "right_arm", "left_arm", "shoulder_right"
        // and "shoulder_left" each pick their own geometry; anything else, such as "RIGHT_ARM",
        // falls back to the right-arm model.
        if(rocketEntity.type.equals("right_arm"))
            MODEL = new ResourceLocation("sym_industries", "geo/missile_arm_right.geo.json");
        else if(rocketEntity.type.equals("left_arm"))
            MODEL = new ResourceLocation("sym_industries", "geo/missile_arm_left.geo.json");
        else if(rocketEntity.type.equals("shoulder_right"))
            MODEL = new ResourceLocation("sym_industries", "geo/missile_shoulder_right.geo.json");
        else if(rocketEntity.type.equals("shoulder_left"))
            MODEL = new ResourceLocation("sym_industries", "geo/missile_shoulder_left.geo.json");
        else
            MODEL = new ResourceLocation("sym_industries", "geo/missile_arm_right.geo.json");
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(RocketEntity rocketEntity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(RocketEntity rocketEntity) {
        return ANIMATION;
    }


}

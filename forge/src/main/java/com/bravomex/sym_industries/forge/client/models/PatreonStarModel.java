/*
 * Supplies GeckoLib with fixed model, texture and animation locations for PatreonStar, all under
 * the sym_industries namespace. Every instance gets the same three resources, because the getters
 * ignore their argument.
 */
package com.bravomex.sym_industries.forge.client.models;

import com.bravomex.sym_industries.forge.util.PatreonStar;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PatreonStarModel extends GeoModel<PatreonStar> {

    /**
     * MODEL and TEXTURE are public, while ANIMATION can be reached only through
     * getAnimationResource.
     */
    public static final ResourceLocation MODEL = new ResourceLocation("sym_industries", "geo/star.geo.json");
    public static final ResourceLocation TEXTURE = new ResourceLocation("sym_industries", "textures/models/star.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("sym_industries", "animations/star.animation.json");

    public PatreonStarModel() {
    }

    @Override
    public ResourceLocation getModelResource(PatreonStar patreonStar) {
        return MODEL;
    }



    @Override
    public ResourceLocation getTextureResource(PatreonStar patreonStar) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(PatreonStar patreonStar) {
        return ANIMATION;
    }


}

/*
 * Supplies GeckoLib with one fixed model, texture and animation location for every
 * DisplayCaseItem.
 */
package com.bravomex.sym_industries.forge.client.models.animations;

import com.bravomex.sym_industries.forge.items.DisplayCaseItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DisplayCaseModelItem extends GeoModel<DisplayCaseItem> {
    /**
     * The three static locations are shared by all instances and returned unchanged, whatever item
     * is passed to the getters.
     */
    private static ResourceLocation MODEL = new ResourceLocation("sym_industries:geo/display_case.geo.json");
    private static ResourceLocation TEXTURE = new ResourceLocation("sym_industries:textures/block/display_case.png");
    private static ResourceLocation ANIMATION = new ResourceLocation("sym_industries:empty");

    @Override
    public ResourceLocation getModelResource(DisplayCaseItem displayCaseItem) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(DisplayCaseItem displayCaseItem) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(DisplayCaseItem displayCaseItem) {
        return ANIMATION;
    }
}

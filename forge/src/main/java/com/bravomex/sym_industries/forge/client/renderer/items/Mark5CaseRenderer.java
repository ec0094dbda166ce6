/*
 * Gives Mark5CaseItem its GeckoLib item renderer, drawing from Mark5CaseModel's geometry, texture
 * and animations.
 */
package com.bravomex.sym_industries.forge.client.renderer.items;

import com.bravomex.sym_industries.forge.client.models.items.Mark5CaseModel;
import com.bravomex.sym_industries.forge.items.Mark5CaseItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Plain GeckoLib item renderer for Mark5CaseItem.
 */
public class Mark5CaseRenderer extends GeoItemRenderer<Mark5CaseItem> {
    public Mark5CaseRenderer() {
        // A new model object is made for every renderer.
        super(new Mark5CaseModel());
    }
}

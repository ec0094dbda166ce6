/*
 * Hands DisplayCaseItem to GeckoLib's item renderer using DisplayCaseModelItem for geometry,
 * texture and animation lookups.
 */
package com.bravomex.sym_industries.forge.client.renderer.items;

import com.bravomex.sym_industries.forge.client.models.animations.DisplayCaseModelItem;
import com.bravomex.sym_industries.forge.items.DisplayCaseItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Plain GeckoLib item renderer for DisplayCaseItem.
 */
public class DisplayCaseRendererItem extends GeoItemRenderer<DisplayCaseItem> {
    public DisplayCaseRendererItem() {
        // The model comes from the animations package, not the items package.
        super(new DisplayCaseModelItem());
    }
}

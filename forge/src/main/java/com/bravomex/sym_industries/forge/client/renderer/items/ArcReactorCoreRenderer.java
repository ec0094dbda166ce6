/*
 * Pairs ArcReactorCoreItem with ArcReactorCoreModel, from which GeckoLib's item renderer draws the
 * item's geometry, texture and animations.
 */
package com.bravomex.sym_industries.forge.client.renderer.items;

import com.bravomex.sym_industries.forge.client.models.items.ArcReactorCoreModel;
import com.bravomex.sym_industries.forge.items.ArcReactorCoreItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Plain GeckoLib item renderer for ArcReactorCoreItem.
 */
public class ArcReactorCoreRenderer extends GeoItemRenderer<ArcReactorCoreItem> {
    public ArcReactorCoreRenderer() {
        // Each construction creates a separate model instance for this renderer.
        super(new ArcReactorCoreModel());
    }
}

/*
 * Connects ArcReactorItem to ArcReactorModel, from which GeckoLib's item renderer draws geometry,
 * texture and animations.
 */
package com.bravomex.sym_industries.forge.client.renderer.items;

import com.bravomex.sym_industries.forge.client.models.items.ArcReactorModel;
import com.bravomex.sym_industries.forge.items.ArcReactorItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Plain GeckoLib item renderer for ArcReactorItem.
 */
public class ArcReactorRenderer extends GeoItemRenderer<ArcReactorItem> {
    public ArcReactorRenderer() {
        // Every renderer instance gets its own new model.
        super(new ArcReactorModel());
    }
}

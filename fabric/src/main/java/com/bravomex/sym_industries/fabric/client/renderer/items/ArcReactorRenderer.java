/*
 * Renders ArcReactorItem through GeckoLib's item renderer, with geometry, texture and animation
 * lookups supplied by a new ArcReactorModel instance.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.ArcReactorModel;
import com.bravomex.sym_industries.fabric.items.ArcReactorItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ArcReactorRenderer extends GeoItemRenderer<ArcReactorItem> {
    public ArcReactorRenderer() {
        super(new ArcReactorModel());
    }
}

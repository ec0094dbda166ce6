/*
 * Renders ArcReactorCoreItem through GeckoLib's item renderer, with geometry, texture and
 * animation lookups supplied by a new ArcReactorCoreModel instance.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.ArcReactorCoreModel;
import com.bravomex.sym_industries.fabric.items.ArcReactorCoreItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ArcReactorCoreRenderer extends GeoItemRenderer<ArcReactorCoreItem> {
    public ArcReactorCoreRenderer() {
        super(new ArcReactorCoreModel());
    }
}

/*
 * Renders Mk3ConstructionItem through GeckoLib's item renderer, with geometry, texture and
 * animation lookups supplied by a new Mk3ConstructionModelItem instance.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.Mk3ConstructionModelItem;
import com.bravomex.sym_industries.fabric.items.Mk3ConstructionItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class Mk3ConstructionRendererItem extends GeoItemRenderer<Mk3ConstructionItem> {
    public Mk3ConstructionRendererItem(){
        super(new Mk3ConstructionModelItem());
    }
}

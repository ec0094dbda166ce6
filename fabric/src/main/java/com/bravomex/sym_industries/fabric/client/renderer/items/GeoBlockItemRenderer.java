/*
 * Renders any GeoBlockItem through GeckoLib using a GeoBlockItemModel built from the model and
 * texture strings given at construction, so each instance can point at different assets.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.GeoBlockItemModel;
import com.bravomex.sym_industries.fabric.items.GeoBlockItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GeoBlockItemRenderer extends GeoItemRenderer<GeoBlockItem>{
    public GeoBlockItemRenderer(String model, String texture) {
        super(new GeoBlockItemModel(model, texture));
    }
}

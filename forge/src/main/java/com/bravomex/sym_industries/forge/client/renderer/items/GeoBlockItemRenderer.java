package com.bravomex.sym_industries.forge.client.renderer.items;

import com.bravomex.sym_industries.forge.client.models.items.GeoBlockItemModel;
import com.bravomex.sym_industries.forge.items.GeoBlockItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * The model and texture names choose the assets, so one class serves several block items.
 */
public class GeoBlockItemRenderer extends GeoItemRenderer<GeoBlockItem> {
    public GeoBlockItemRenderer(String model, String texture) {
        super(new GeoBlockItemModel(model, texture));
    }
}

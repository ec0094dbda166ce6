package com.bravomex.sym_industries.forge.client.renderer.items;

import com.bravomex.sym_industries.forge.client.models.items.MakluanRingModel;
import com.bravomex.sym_industries.forge.items.MakluanRingItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Takes full model and texture ids, handed unchanged to MakluanRingModel.
 */
public class MakluanRingRenderer extends GeoItemRenderer<MakluanRingItem> {
    public MakluanRingRenderer(String model, String texture) {
        super(new MakluanRingModel(model, texture));
    }
}

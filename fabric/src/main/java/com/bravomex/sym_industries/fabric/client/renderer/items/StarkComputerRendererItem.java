/*
 * Renders StarkComputerItem through GeckoLib's item renderer, with geometry, texture and animation
 * lookups supplied by a new StarkComputerModelItem instance.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.StarkComputerModelItem;
import com.bravomex.sym_industries.fabric.items.StarkComputerItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class StarkComputerRendererItem extends GeoItemRenderer<StarkComputerItem> {
    public StarkComputerRendererItem() {
        super(new StarkComputerModelItem());
    }
}

/*
 * Links StarkComputerItem to StarkComputerModelItem so GeckoLib's item renderer draws its
 * geometry, texture and animations.
 */
package com.bravomex.sym_industries.forge.client.renderer.items;

import com.bravomex.sym_industries.forge.client.models.items.StarkComputerModelItem;
import com.bravomex.sym_industries.forge.items.StarkComputerItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Plain GeckoLib item renderer for StarkComputerItem.
 */
public class StarkComputerRendererItem extends GeoItemRenderer<StarkComputerItem> {
    public StarkComputerRendererItem() {
        // This is the item model, separate from the block renderer's model.
        super(new StarkComputerModelItem());
    }
}

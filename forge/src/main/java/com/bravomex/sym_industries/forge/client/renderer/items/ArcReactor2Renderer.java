/*
 * Binds ArcReactor2Item to ArcReactor2Model, from which GeckoLib's item renderer takes geometry,
 * texture and animation lookups.
 */
package com.bravomex.sym_industries.forge.client.renderer.items;

import com.bravomex.sym_industries.forge.client.models.items.ArcReactor2Model;
import com.bravomex.sym_industries.forge.items.ArcReactor2Item;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Plain GeckoLib item renderer for ArcReactor2Item.
 */
public class ArcReactor2Renderer extends GeoItemRenderer<ArcReactor2Item> {
    public ArcReactor2Renderer() {
        // Each renderer builds and keeps its own model instance.
        super(new ArcReactor2Model());
    }
}

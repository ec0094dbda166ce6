/*
 * Renders ArcReactor2Item through GeckoLib's item renderer, with geometry, texture and animation
 * lookups supplied by a new ArcReactor2Model instance.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.ArcReactor2Model;
import com.bravomex.sym_industries.fabric.items.ArcReactor2Item;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ArcReactor2Renderer extends GeoItemRenderer<ArcReactor2Item> {
    public ArcReactor2Renderer() {
        super(new ArcReactor2Model());
    }
}

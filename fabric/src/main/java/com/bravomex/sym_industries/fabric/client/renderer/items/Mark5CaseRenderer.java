/*
 * Renders Mark5CaseItem through GeckoLib's item renderer, with geometry, texture and animation
 * lookups supplied by a new Mark5CaseModel instance.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.Mark5CaseModel;
import com.bravomex.sym_industries.fabric.items.Mark5CaseItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class Mark5CaseRenderer extends GeoItemRenderer<Mark5CaseItem> {
    public Mark5CaseRenderer() {
        super(new Mark5CaseModel());
    }
}

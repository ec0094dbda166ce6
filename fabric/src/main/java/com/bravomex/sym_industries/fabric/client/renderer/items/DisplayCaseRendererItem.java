/*
 * Renders DisplayCaseItem through GeckoLib's item renderer, with geometry, texture and animation
 * lookups supplied by a new DisplayCaseModelItem instance.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.DisplayCaseModelItem;
import com.bravomex.sym_industries.fabric.items.DisplayCaseItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DisplayCaseRendererItem extends GeoItemRenderer<DisplayCaseItem> {
    public DisplayCaseRendererItem() {
        super(new DisplayCaseModelItem());
    }
}

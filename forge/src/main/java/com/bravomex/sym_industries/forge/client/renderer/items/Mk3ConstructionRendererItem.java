/*
 * Supplies Mk3ConstructionItem with a GeckoLib item renderer that reads geometry, texture and
 * animations from Mk3ConstructionModelItem.
 */
package com.bravomex.sym_industries.forge.client.renderer.items;

import com.bravomex.sym_industries.forge.client.models.items.Mk3ConstructionModelItem;
import com.bravomex.sym_industries.forge.items.Mk3ConstructionItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Plain GeckoLib item renderer for Mk3ConstructionItem.
 */
public class Mk3ConstructionRendererItem extends GeoItemRenderer<Mk3ConstructionItem> {
    public Mk3ConstructionRendererItem() {
        // Each renderer constructs and owns a separate model instance.
        super(new Mk3ConstructionModelItem());
    }
}

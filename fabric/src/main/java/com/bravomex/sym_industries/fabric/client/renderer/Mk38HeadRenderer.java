/*
 * Renders Mk38Head through GeckoLib's GeoObjectRenderer, with geometry, texture and animation
 * supplied by a Mk38HeadModel created per renderer.
 */
package com.bravomex.sym_industries.fabric.client.renderer;

import com.bravomex.sym_industries.fabric.client.models.Mk38HeadModel;
import com.bravomex.sym_industries.fabric.util.Mk38Head;

import software.bernie.geckolib.renderer.GeoObjectRenderer;

public class Mk38HeadRenderer extends GeoObjectRenderer<Mk38Head> {
    public Mk38HeadRenderer() {
            super(new Mk38HeadModel());
    }
}

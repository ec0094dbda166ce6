/*
 * Renders FakePlayerObject through GeckoLib's GeoObjectRenderer, with geometry, texture and
 * animation supplied by a FakePlayerModel created per renderer.
 */
package com.bravomex.sym_industries.fabric.client.renderer;

import com.bravomex.sym_industries.fabric.client.models.FakePlayerModel;
import com.bravomex.sym_industries.fabric.util.FakePlayerObject;

import software.bernie.geckolib.renderer.GeoObjectRenderer;

public class FakePlayerRenderer extends GeoObjectRenderer<FakePlayerObject> {
    public FakePlayerRenderer() {
            super(new FakePlayerModel());
    }
}

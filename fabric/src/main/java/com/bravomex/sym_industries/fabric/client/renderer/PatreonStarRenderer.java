/*
 * Renders PatreonStar through GeckoLib's GeoObjectRenderer, with geometry, texture and animation
 * supplied by a PatreonStarModel created per renderer.
 */
package com.bravomex.sym_industries.fabric.client.renderer;

import com.bravomex.sym_industries.fabric.client.models.PatreonStarModel;
import com.bravomex.sym_industries.fabric.util.PatreonStar;

import software.bernie.geckolib.renderer.GeoObjectRenderer;

public class PatreonStarRenderer extends GeoObjectRenderer<PatreonStar> {
    public PatreonStarRenderer() {
            super(new PatreonStarModel());
    }
}

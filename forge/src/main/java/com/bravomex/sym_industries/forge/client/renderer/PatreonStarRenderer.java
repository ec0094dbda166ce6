/*
 * Draws PatreonStar objects through GeckoLib's GeoObjectRenderer, with one PatreonStarModel built
 * per renderer serving every instance.
 */
package com.bravomex.sym_industries.forge.client.renderer;

import com.bravomex.sym_industries.forge.client.models.PatreonStarModel;
import com.bravomex.sym_industries.forge.util.PatreonStar;

import software.bernie.geckolib.renderer.GeoObjectRenderer;

public class PatreonStarRenderer extends GeoObjectRenderer<PatreonStar> {
    public PatreonStarRenderer() {
        super(new PatreonStarModel());
    } }

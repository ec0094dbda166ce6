/*
 * Renders a Suit through GeckoLib's object renderer, wrapping the given model and texture
 * identifiers in a new ModelSuit.
 */
package com.bravomex.sym_industries.fabric.computer.client;

import com.bravomex.sym_industries.fabric.computer.Suit;

import net.minecraft.class_2960;

import software.bernie.geckolib.renderer.GeoObjectRenderer;

public class RenderModelSuit extends GeoObjectRenderer<Suit> {
    public RenderModelSuit(class_2960 model, class_2960 texture) {
        super(new ModelSuit(model, texture));
    }
}

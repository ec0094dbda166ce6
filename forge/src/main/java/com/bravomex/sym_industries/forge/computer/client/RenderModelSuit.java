/*
 * Builds a GeckoLib object renderer for Suit by wrapping a new ModelSuit made from the given model
 * and texture locations.
 */
package com.bravomex.sym_industries.forge.computer.client;

import com.bravomex.sym_industries.forge.computer.Suit;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoObjectRenderer;

public class RenderModelSuit extends GeoObjectRenderer<Suit> {
    public RenderModelSuit(ResourceLocation model, ResourceLocation texture) {
        super(new ModelSuit(model, texture));
    }
}

/*
 * Defines five configurable properties: a power-screen flag, resource locations for a computer
 * model, texture and light texture, and a free-form compound tag. The constructor attaches each
 * property to the ability with its default value.
 */
package com.bravomex.sym_industries.fabric.ability;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.CompoundTagProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.ResourceLocationProperty;

/**
 * Ability made only of configurable properties; the class adds no behaviour beyond the
 * property defaults.
 */
public class IronManSuit extends Ability {
    public static final PalladiumProperty<Boolean> POWER_SCREEN = (new BooleanProperty("power_screen")).configurable("Enables the display of abilities (Power Screen) as in Sym Industries");
    public static final PalladiumProperty<class_2960> STARK_COMPUTER_MODEL = (new ResourceLocationProperty("stark_computer_model")).configurable("");
    public static final PalladiumProperty<class_2960> STARK_COMPUTER_TEXTURE = (new ResourceLocationProperty("stark_computer_texture")).configurable("");
    /**
     * The config key is stark_computer_texture_light, not the field name, so power files must use
     * that key to set the light texture.
     */
    public static final PalladiumProperty<class_2960> STARK_COMPUTER_LIGHT = (new ResourceLocationProperty("stark_computer_texture_light")).configurable("");
    public static final PalladiumProperty<class_2487> TAG = (new CompoundTagProperty("tag")).configurable("");

    public IronManSuit() {
        this.withProperty(POWER_SCREEN, false);
        // The three resource locations default to null, while TAG gets a fresh empty compound and
        // POWER_SCREEN defaults to off.
        this.withProperty(STARK_COMPUTER_MODEL, null);
        this.withProperty(STARK_COMPUTER_TEXTURE, null);
        this.withProperty(STARK_COMPUTER_LIGHT, null);
        this.withProperty(TAG, new class_2487());
    }

    @Override
    public String getDocumentationDescription() {
        return "";
    }
}

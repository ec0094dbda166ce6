// Stand-in for Minecraft's Enchantments: the enchantments the mod names, by id.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Enchantments {
    static final Map<ResourceLocation, Enchantment> BY_ID = new LinkedHashMap<>();
    /**
     * Only this one enchantment is registered here, unlike Minecraft, which registers many.
     */
    public static final Enchantment f_44985_ = register("silk_touch");

    private Enchantments() {
    }

    private static Enchantment register(String id) {
        Enchantment e = new Enchantment(new ResourceLocation(id));
        BY_ID.put(e.id(), e);
        return e;
    }
}

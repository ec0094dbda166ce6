// Stand-in for Minecraft's EnchantmentHelper: reads and writes a stack's enchantments (tag "Enchantments": id -> level).
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    /**
     * Enchantments are kept as a compound from id to level here, whereas Minecraft stores a list
     * of entries with id and level.
     */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> found = new LinkedHashMap<>();
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_("Enchantments")) {
            CompoundTag list = tag.m_128469_("Enchantments");
            for (String id : list.m_128431_()) {
                Enchantment e = Enchantments.BY_ID.get(new ResourceLocation(id));
                if (e != null) {
                    found.put(e, list.m_128451_(id));
                }
            }
        }
        return found;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        CompoundTag list = new CompoundTag();
        enchantments.forEach((e, level) -> list.m_128405_(e.id().toString(), level));
        stack.m_41784_().m_128365_("Enchantments", list);
    }
}

// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /**
     * These items carry only a stack size here, whereas Minecraft's pickaxes and armour also have
     * durability.
     */
    public static final Item f_42385_ = register("iron_pickaxe", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42390_ = register("diamond_pickaxe", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42395_ = register("netherite_pickaxe", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42407_ = register("leather_helmet", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42408_ = register("leather_chestplate", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42462_ = register("leather_leggings", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42463_ = register("leather_boots", new Item(new Item.Properties().m_41487_(1)));

    private Items() {
    }

    private static Item register(String id, Item item) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item);
    }
}

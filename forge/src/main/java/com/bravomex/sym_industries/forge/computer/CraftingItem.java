/*
 * Describes one required item and amount: three constructors resolve an Item through
 * BuiltInRegistries.f_257033_ from a ResourceLocation, the fourth takes the Item directly, and
 * each builds a matching ItemStack once. getCountInInventory totals matching player stacks and
 * isValid compares that total to count, while display text is built on first request and cached in
 * localized and component.
 */
package com.bravomex.sym_industries.forge.computer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CraftingItem {
    public String namespase;
    public String name;
    private int count;

    public ResourceLocation location;
    private String localized = null;
    private Component component  = null;
    private int hashCount;

    private Item item;
    private ItemStack stack;


    /**
     * Only this constructor fills namespase.
     */
    public CraftingItem(String namespase, String name, int count) {
        this.namespase = namespase;
        this.name = name;
        this.count = count;
        this.location = new ResourceLocation(namespase, name);
        this.item = BuiltInRegistries.f_257033_.m_7745_(location);
        this.stack = new ItemStack(item, count);
    }

    public CraftingItem(String name, int count) {
        this.name = name;
        this.count = count;
        this.location = new ResourceLocation(name);
        this.item = BuiltInRegistries.f_257033_.m_7745_(location);
        this.stack = new ItemStack(item, count);
    }

    public CraftingItem(ResourceLocation rl, int count) {
        this.location = rl;
        this.count = count;
        this.item = BuiltInRegistries.f_257033_.m_7745_(location);
        this.stack = new ItemStack(item, count);
    }

    /**
     * location, name and namespase stay null here; only count, item and stack are set.
     */
    public CraftingItem(Item item, int count) {
        this.count = count;
        this.item = item;
        this.stack = new ItemStack(item, count);
    }

    /**
     * Sums the sizes of non-empty stacks holding this same Item instance across every slot; a null
     * player returns -1, which callers can tell apart from zero found.
     */
    public int getCountInInventory(Player player) {
        if (player != null){
            Inventory inventory = player.m_150109_();
            int found = 0;
            for (int i = 0; i < inventory.m_6643_(); i++) {
                ItemStack stack = inventory.m_8020_(i);
                if (!stack.m_41619_() && stack.m_41720_() == item) {
                    found += stack.m_41613_();
                }
            }
            return found;
        }
        return -1;
    }

    public boolean isValid(Player player){
        return getCountInInventory(player) >= count;
    }


    /**
     * The text is resolved once and kept; a null item returns an empty string and caches nothing.
     */
    public String getLocalizedName(){

        if (getItem() == null)
            return "";

        if (localized == null)
            localized = Component.m_237115_(getItem().m_5524_()).getString();
        return localized;
    }

    /**
     * Same lazy caching as getLocalizedName but keeps the Component itself; a null item yields a
     * literal "null" component.
     */
    public Component getLocalizedComponent(){

        if (getItem() == null)
            return Component.m_237113_("null");

        if (component == null){
            component = Component.m_237115_(getItem().m_5524_());
        }

        return component;
    }

    public Item getItem() {
        return item;
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getCount() {
        return count;
    }

    /**
     * Uses the single-string ResourceLocation constructor, so name may carry a namespace prefix;
     * without one the default namespace applies.
     */
    public static CraftingItem get(String name, int count) {
        return new CraftingItem(name, count);
    }
}

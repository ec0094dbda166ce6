package com.bravomex.sym_industries.fabric.computer;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * One recipe input: an item and the count needed. The item is resolved when constructed; an
 * unknown id resolves to air.
 */
public class CraftingItem {
    private final int count;
    private final class_1792 item;
    private String localized = null;

    /**
     * The string is parsed as a full id, e.g. "sym_industries:titanium_plate".
     */
    public CraftingItem(String name, int count) {
        this(class_7923.field_41178.method_10223(new class_2960(name)), count);
    }

    public CraftingItem(class_1792 item, int count) {
        this.count = count;
        this.item = item;
    }

    /**
     * Sums all matching stacks. Returns -1 for a null player, which isValid treats as too few.
     */
    public int getCountInInventory(class_1657 player) {
        if (player == null) {
            return -1;
        }
        class_1661 inventory = player.method_31548();
        int found = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960() && stack.method_7909() == item) {
                found += stack.method_7947();
            }
        }
        return found;
    }

    public boolean isValid(class_1657 player) {
        return getCountInInventory(player) >= count;
    }

    /**
     * Cached on first use; "" without an item.
     */
    public String getLocalizedName() {
        if (item == null) {
            return "";
        }
        if (localized == null) {
            localized = class_2561.method_43471(item.method_7876()).getString();
        }
        return localized;
    }

    public class_1792 getItem() {
        return item;
    }

    /**
     * A new stack of the item with the needed count.
     */
    public class_1799 getStack() {
        return new class_1799(item, count);
    }

    public int getCount() {
        return count;
    }

    public static CraftingItem get(String name, int count) {
        return new CraftingItem(name, count);
    }
}

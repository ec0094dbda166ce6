package com.bravomex.sym_industries.fabric.computer;

import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import java.util.ArrayList;
import java.util.Arrays;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * One suit's crafting requirement: the items it consumes and the mark that must have been crafted
 * before (0 for none). The same list drives the progress display and the item removal.
 */
public class SuitCraft {
    private static final int GREEN_COLOR = 0xFF228B22;
    private static final int WHITE_COLOR = 0xFFFFFFFF;
    private final ArrayList<CraftingItem> items = new ArrayList<>();
    private int achievement = 0;

    public SuitCraft(CraftingItem... item) {
        items.addAll(Arrays.asList(item));
    }

    /**
     * Draws the mark line (when a mark is required) and one "name: have/need" row per item, green
     * once satisfied, at 0.7 scale left of the screen centre.
     */
    @Environment(EnvType.CLIENT)
    public void render(class_332 graphics, class_327 font, int width, int height) {
        class_310 mc = class_310.method_1551();
        float scale = 0.7f;
        int x = width / 2 - 145;
        if (achievement > 0) {
            // Any crafted mark at or above the required one counts.
            boolean done = SymProperties.LAST_CRAFTED_MARK.get(mc.field_1724) >= achievement;
            drawLine(graphics, font, "Mark: " + achievement + " " + (done ? "1" : "0") + "/1", x, height / 2 - 55, done ? GREEN_COLOR : WHITE_COLOR, scale);
        }
        int y = 0;
        for (CraftingItem item : items) {
            String text = item.getLocalizedName() + ": " + item.getCountInInventory(mc.field_1724) + "/" + item.getCount();
            drawLine(graphics, font, text, x, height / 2 - 45 + y, item.isValid(mc.field_1724) ? GREEN_COLOR : WHITE_COLOR, scale);
            y += 10;
        }
    }

    /**
     * Coordinates are divided by scale because the text is drawn under that scale.
     */
    @Environment(EnvType.CLIENT)
    private static void drawLine(class_332 graphics, class_327 font, String text, int x, int y, int color, float scale) {
        graphics.method_51448().method_22903();
        graphics.method_51448().method_22905(scale, scale, scale);
        graphics.method_25303(font, text, (int) (x / scale), (int) (y / scale), color);
        graphics.method_51448().method_22909();
    }

    /**
     * Returns this so the call can chain onto the constructor.
     */
    public SuitCraft addAchievement(int a) {
        achievement = a;
        return this;
    }

    public int getAchievement() {
        return achievement;
    }

    /**
     * True when the player holds every item in its count (an empty list gives true).
     */
    public boolean isValid(class_1657 player) {
        for (CraftingItem craftingItem : items) {
            if (!craftingItem.isValid(player)) return false;
        }
        return true;
    }

    /**
     * Takes the items without checking; call isValid first.
     */
    public void craft(class_1657 player) {
        for (CraftingItem craftingItem : items) {
            ComputerUtils.removeItems(player, craftingItem.getItem(), craftingItem.getCount());
        }
    }

    /**
     * A new list on each call, one stack per item in list order.
     */
    public ArrayList<class_1799> getStacks() {
        ArrayList<class_1799> stacks = new ArrayList<>();
        for (CraftingItem craftingItem : items) {
            stacks.add(craftingItem.getStack());
        }
        return stacks;
    }
}

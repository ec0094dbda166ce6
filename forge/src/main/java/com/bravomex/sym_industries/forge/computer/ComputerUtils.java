/*
 * Static helpers for the computer screen: a rectangle hit test, ARGB int and AWT Color conversion,
 * an eased animation value and removal of items from a player's inventory.
 */
package com.bravomex.sym_industries.forge.computer;

import java.awt.Color;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ComputerUtils {

    /**
     * Edges count as inside; the arguments come as the x range then the y range, not as two
     * corners.
     */
    public static boolean isPointInSquare(double pointX, double pointY, double minX, double maxX, double minY, double maxY) {
        return pointX >= minX && pointX <= maxX && pointY >= minY && pointY <= maxY;
    }

    public static int awtColorToInt(Color awtColor) {
        // AWT Color uses ARGB format, so we can directly use getRGB()
        return awtColor.getRGB();
    }

    public static Color intToAwtColor(int intColor) {
        // intColor is ARGB; the alpha is taken from its top byte
        return new Color(intColor, true);
    }

    /**
     * Quadratic ease-out clamped only from above: tick 11 of 22 with partialTicks 0 gives progress
     * 0.5, eased to 0.75, so a max of 100 yields 75, and any tick past the duration holds at max.
     */
    public static float getInterpolated(int currentTick, float partialTicks, int maxDurationTicks, float max) {
        // Calculate time progress as a fraction between 0 and 1
        float interpolatedTicks = currentTick + partialTicks;
        float progress = Math.min(interpolatedTicks / maxDurationTicks, 1.0f);
        float easedProgress = 1.0f - (1.0f - progress) * (1.0f - progress);
        // Scale the position by the time progress
        return max * easedProgress;
    }

    /**
     * Scans slots in order, emptying matching stacks that fit in what is still owed and shrinking
     * the first one that does not. With stacks of 64 and 10 and 70 to remove, the first slot is
     * set to ItemStack.f_41583_ and the second is left at 4. If fewer exist, every match is
     * removed.
     */
    public static void removeItems(Player player, Item item, int amountToRemove) {
        Inventory inventory = player.m_150109_();
        int removedCount = 0;
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (stack.m_41720_() == item) {
                int stackSize = stack.m_41613_();
                if (stackSize <= amountToRemove - removedCount) {
                    removedCount += stackSize;
                    inventory.m_6836_(i, ItemStack.f_41583_);
                } else {
                    stack.m_41774_(amountToRemove - removedCount);
                    removedCount = amountToRemove;
                    inventory.m_6836_(i, stack);
                }
                if (removedCount == amountToRemove) {
                    return;
                }
            }
        }
    }

}

package com.bravomex.sym_industries.fabric.computer;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class ComputerUtils {

    /**
     * Bounds are inclusive, and the argument order is minX, maxX, minY, maxY.
     */
    public static boolean isPointInSquare(double pointX, double pointY, double minX, double maxX, double minY, double maxY) {
        return pointX >= minX && pointX <= maxX && pointY >= minY && pointY <= maxY;
    }

    /**
     * Quadratic ease-out from 0 to max over maxDurationTicks, capped at max. E.g. tick 11, partial
     * 0, duration 22, max 100 gives 75.
     */
    public static float getInterpolated(int currentTick, float partialTicks, int maxDurationTicks, float max) {
        float progress = Math.min((currentTick + partialTicks) / maxDurationTicks, 1.0f);
        float easedProgress = 1.0f - (1.0f - progress) * (1.0f - progress);
        return max * easedProgress;
    }

    /**
     * Takes from matching stacks in slot order until amountToRemove is reached. With fewer
     * present, every matching stack is emptied.
     */
    public static void removeItems(class_1657 player, class_1792 item, int amountToRemove) {
        class_1661 inventory = player.method_31548();
        int removedCount = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() == item) {
                int stackSize = stack.method_7947();
                if (stackSize <= amountToRemove - removedCount) {
                    removedCount += stackSize;
                    inventory.method_5447(i, class_1799.field_8037);
                } else {
                    stack.method_7934(amountToRemove - removedCount);
                    removedCount = amountToRemove;
                    inventory.method_5447(i, stack);
                }
                if (removedCount == amountToRemove) {
                    return;
                }
            }
        }
    }
}

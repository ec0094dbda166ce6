// Stand-in for Trinkets' TrinketInventory: the stacks one player holds in one slot type.
package dev.emi.trinkets.api;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

import java.util.Arrays;

public class TrinketInventory implements class_1263 {
    private final SlotType slotType;
    private final class_1799[] stacks;

    public TrinketInventory(SlotType slotType) {
        this.slotType = slotType;
        this.stacks = new class_1799[slotType.getAmount()];
        Arrays.fill(this.stacks, class_1799.field_8037);
    }

    public SlotType getSlotType() {
        return this.slotType;
    }

    @Override
    public int method_5439() {
        return this.stacks.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.stacks[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.stacks[slot] = stack;
    }
}

// Stand-in for Minecraft's Inventory (class_1661): a player's 36 slots, 4 armour slots and off hand.
package net.minecraft;

public class class_1661 implements class_1263, class_1275 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    public class_1799 method_7372(int i) {
        return field_7548.get(i);
    }

    @Override
    public int method_5439() {
        return 41;
    }

    private class_2371<class_1799> list(int slot) {
        return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544;
    }

    private int index(int slot) {
        // Slots 40 and up all map to the off hand; Minecraft reads empty past 40 and ignores
        // writes there.
        return slot < 36 ? slot : slot < 40 ? slot - 36 : 0;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return list(slot).get(index(slot));
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        list(slot).set(index(slot), stack);
    }

    public int method_7376() {
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                return i;
            }
        }
        return -1;
    }

    /** add: merges into stacks of the same item, then fills free slots; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        // Merges into main slots only; Minecraft tries the selected slot, then the off hand,
        // first.
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            class_1799 s = field_7547.get(i);
            if (!s.method_7960() && class_1799.method_31577(s, stack) && s.method_7946()) {
                int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                s.method_7933(n);
                stack.method_7934(n);
            }
        }
        for (int slot; !stack.method_7960() && (slot = method_7376()) >= 0; ) {
            field_7547.set(slot, stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
        }
        return stack.method_7960();
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43471("container.inventory");
    }
}

// Stand-in for Minecraft's Item (class_1792): an item kind with its stack size, durability and use.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final int maxStackSize;
    private final int maxDamage;

    public class_1792(class_1793 properties) {
        this.maxDamage = properties.maxDamage;
        // A durable item always stacks to 1, whatever size was set; Minecraft's properties throw
        // if a stack size is set after durability.
        this.maxStackSize = properties.maxDamage > 0 ? 1 : properties.maxStackSize;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxStackSize;
    }

    public int method_7841() {
        return maxDamage;
    }

    public boolean method_7846() {
        return maxDamage > 0;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public class_2561 method_7848() {
        return class_2561.method_43471(method_7876());
    }

    public class_2561 method_7864(class_1799 stack) {
        return method_7848();
    }

    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> tooltip, class_1836 flag) {
    }

    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
    }

    @Override
    public String toString() {
        // Gives namespace and path, where Minecraft's item prints only the path.
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Properties: stack size and durability. */
    public static class class_1793 {
        int maxStackSize = 64;
        int maxDamage;

        public class_1793 method_7889(int size) {
            maxStackSize = size;
            return this;
        }

        public class_1793 method_7895(int durability) {
            maxDamage = durability;
            return this;
        }
    }
}

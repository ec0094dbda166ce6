// Stand-in for Minecraft's EnumProperty (class_2754): a property over enum values.
package net.minecraft;

import java.util.List;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
    protected class_2754(String name, Class<T> valueClass, List<T> values) {
        super(name, valueClass, values);
    }

    @SafeVarargs
    public static <T extends Enum<T>> class_2754<T> method_11849(String name, Class<T> valueClass, T... values) {
        return new class_2754<>(name, valueClass, List.of(values));
    }
}

// Stand-in for Minecraft's Property (class_2769): a named block state property with its possible values.
package net.minecraft;

import java.util.Collection;
import java.util.List;

/**
 * Properties compare by identity here, unlike Minecraft, where equal name and value class make
 * them equal.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected class_2769(String name, Class<T> valueClass, List<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = values;
    }

    public String method_11899() {
        return name;
    }

    public Class<T> method_11902() {
        return valueClass;
    }

    public Collection<T> method_11898() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}

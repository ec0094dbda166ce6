// Stand-in for Minecraft's StateHolder (class_2688): an owner with one value per property; setValue gives the sibling state.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.field_24739 = owner;
        this.values = Collections.unmodifiableMap(values);
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        }
        return (T) v;
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property) || !property.method_11898().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739);
        }
        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        // Builds a new state on each call, so states match by equals here, unlike Minecraft, which
        // returns a shared instance from a precomputed table so == holds.
        return factory.apply(field_24739, copy);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    public Map<class_2769<?>, Comparable<?>> method_11656() {
        return values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2688<?, ?> s && s.field_24739 == field_24739 && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(field_24739) * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return field_24739 + values.toString();
    }
}

// Stand-in for PalladiumCore's PalladiumRegistry: entries by id, in registration order.
package net.threetag.palladiumcore.registry;

import net.minecraft.class_2960;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class PalladiumRegistry<T> implements Iterable<T> {
    private final class_2960 id;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public PalladiumRegistry(class_2960 id) {
        this.id = id;
    }

    public static <T> PalladiumRegistry<T> create(class_2960 id) {
        return new PalladiumRegistry<>(id);
    }

    public <R extends T> R register(class_2960 id, R value) {
        if (this.entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + this.id);
        }
        this.entries.put(id, value);
        return value;
    }

    public T get(class_2960 id) {
        return this.entries.get(id);
    }

    @Override
    public Iterator<T> iterator() {
        return this.entries.values().iterator();
    }
}

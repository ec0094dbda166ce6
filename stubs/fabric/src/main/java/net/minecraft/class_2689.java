// Stand-in for Minecraft's StateDefinition (class_2689): the properties of a block; any() is the state with each first value.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S> {
    private final O owner;
    private final List<class_2769<?>> properties;
    private final BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory;

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    public S method_11664() {
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(p -> values.put(p, p.method_11898().iterator().next()));
        // Builds a fresh state per call, unlike Minecraft, which creates every state once when the
        // definition is built.
        return factory.apply(owner, values);
    }

    public Collection<class_2769<?>> method_11659() {
        return properties;
    }

    public class_2769<?> method_11663(String name) {
        return properties.stream().filter(p -> p.method_11899().equals(name)).findFirst().orElse(null);
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Adds without checks, unlike Minecraft, which throws on a repeated or invalid
            // property name.
            properties.addAll(List.of(added));
            return this;
        }

        public class_2689<O, S> method_11668(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}

// Stand-in for Minecraft's StateDefinition: the properties a block's states have, and its first state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final S any;

    private StateDefinition(List<Property<?>> properties, S any) {
        this.properties = properties;
        this.any = any;
    }

    public S m_61090_() {
        return any;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... added) {
            // Duplicate properties are not rejected here, unlike Minecraft's builder, which
            // throws.
            properties.addAll(List.of(added));
            return this;
        }

        /** Builds the definition; the first state takes each property's first value. */
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) {
            Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
            for (Property<?> p : properties) {
                values.put(p, p.m_6908_().iterator().next());
            }
            return new StateDefinition<>(List.copyOf(properties), factory.apply(values));
        }
    }
}

// Stand-in for Palladium's PropertyManager: registered properties and their current values.
package net.threetag.palladium.util.property;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class PropertyManager {
    private final Map<PalladiumProperty<?>, Object> values = new LinkedHashMap<>();
    private Listener listener;

    public PropertyManager() {
    }

    public PropertyManager setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public <T> PropertyManager register(PalladiumProperty<T> property, T value) {
        this.values.put(property, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PalladiumProperty<T> property) {
        return (T) this.values.get(property);
    }

    @SuppressWarnings("unchecked")
    public <T> void set(PalladiumProperty<T> property, T value) {
        if (!this.values.containsKey(property)) {
            return;
        }
        T old = (T) this.values.put(property, value);
        if (this.listener != null && !Objects.equals(old, value)) {
            this.listener.onChanged(property, old, value);
        }
    }

    public Map<PalladiumProperty<?>, Object> values() {
        return Collections.unmodifiableMap(this.values);
    }

    /** Copies every property and value of another manager into this one. */
    @SuppressWarnings("unchecked")
    public PropertyManager copyFrom(PropertyManager other) {
        other.values.forEach((p, v) -> this.register((PalladiumProperty<Object>) p, v));
        return this;
    }

    public interface Listener {
        <T> void onChanged(PalladiumProperty<T> property, T oldValue, T newValue);
    }
}

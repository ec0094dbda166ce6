// Stand-in for Palladium's PropertyManager: the registered properties of one holder, each with its current value.
package net.threetag.palladium.util.property;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PropertyManager {
    private final Map<PalladiumProperty<?>, Object> values = new LinkedHashMap<>();

    /** Registers the property with its default value; registering it again resets the value. */
    public <T> PropertyManager register(PalladiumProperty<T> property, T value) {
        values.put(property, value);
        return this;
    }

    public boolean isRegistered(PalladiumProperty<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PalladiumProperty<T> property) {
        return (T) values.get(property);
    }

    /** Sets the value of a registered property; a property not registered here is left unset. */
    public <T> void set(PalladiumProperty<T> property, T value) {
        if (values.containsKey(property)) {
            values.put(property, value);
        }
    }

    public Set<PalladiumProperty<?>> values() {
        return values.keySet();
    }

    /** Overrides registered values with the ones the JSON holds under their keys. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void fromJSON(JsonObject json) {
        for (PalladiumProperty property : values.keySet()) {
            if (json.has(property.getKey())) {
                values.put(property, property.fromJSON(json.get(property.getKey())));
            }
        }
    }

    /** Copies every registered property and value of the other manager into this one. */
    public void copyFrom(PropertyManager other) {
        values.putAll(other.values);
    }
}

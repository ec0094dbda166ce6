// Stand-in for Palladium's DoubleProperty: a Double value.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

public class DoubleProperty extends PalladiumProperty<Double> {
    public DoubleProperty(String key) {
        super(key);
    }

    @Override
    public Double fromJSON(JsonElement jsonElement) {
        return jsonElement.isJsonNull() ? null : jsonElement.getAsDouble();
    }
}

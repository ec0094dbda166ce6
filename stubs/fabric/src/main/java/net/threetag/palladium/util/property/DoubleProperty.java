// Stand-in for Palladium's DoubleProperty: a property holding Double, read from JSON.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class DoubleProperty extends PalladiumProperty<Double> {
    public DoubleProperty(String key) {
        super(key);
    }

    @Override
    public Double fromJSON(JsonElement json) {
        return json.getAsDouble();
    }

    @Override
    public JsonElement toJSON(Double value) {
        return new JsonPrimitive(value);
    }
}

// Stand-in for Palladium's IntegerProperty: a property holding Integer, read from JSON.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class IntegerProperty extends PalladiumProperty<Integer> {
    public IntegerProperty(String key) {
        super(key);
    }

    @Override
    public Integer fromJSON(JsonElement json) {
        return json.getAsInt();
    }

    @Override
    public JsonElement toJSON(Integer value) {
        return new JsonPrimitive(value);
    }
}

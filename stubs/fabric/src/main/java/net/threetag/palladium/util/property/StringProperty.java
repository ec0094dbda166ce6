// Stand-in for Palladium's StringProperty: a property holding String, read from JSON.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class StringProperty extends PalladiumProperty<String> {
    public StringProperty(String key) {
        super(key);
    }

    @Override
    public String fromJSON(JsonElement json) {
        return json.getAsString();
    }

    @Override
    public JsonElement toJSON(String value) {
        return new JsonPrimitive(value);
    }
}

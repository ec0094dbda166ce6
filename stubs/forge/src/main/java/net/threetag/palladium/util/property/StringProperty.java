// Stand-in for Palladium's StringProperty: a String value.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

public class StringProperty extends PalladiumProperty<String> {
    public StringProperty(String key) {
        super(key);
    }

    @Override
    public String fromJSON(JsonElement jsonElement) {
        return jsonElement.isJsonNull() ? null : jsonElement.getAsString();
    }
}

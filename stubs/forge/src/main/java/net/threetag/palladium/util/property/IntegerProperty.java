// Stand-in for Palladium's IntegerProperty: a Integer value.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

public class IntegerProperty extends PalladiumProperty<Integer> {
    public IntegerProperty(String key) {
        super(key);
    }

    @Override
    public Integer fromJSON(JsonElement jsonElement) {
        return jsonElement.isJsonNull() ? null : jsonElement.getAsInt();
    }
}

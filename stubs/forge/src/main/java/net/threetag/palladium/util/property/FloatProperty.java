// Stand-in for Palladium's FloatProperty: a Float value.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

public class FloatProperty extends PalladiumProperty<Float> {
    public FloatProperty(String key) {
        super(key);
    }

    @Override
    public Float fromJSON(JsonElement jsonElement) {
        return jsonElement.isJsonNull() ? null : jsonElement.getAsFloat();
    }
}

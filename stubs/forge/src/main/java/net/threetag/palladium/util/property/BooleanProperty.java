// Stand-in for Palladium's BooleanProperty: a Boolean value.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

public class BooleanProperty extends PalladiumProperty<Boolean> {
    public BooleanProperty(String key) {
        super(key);
    }

    @Override
    public Boolean fromJSON(JsonElement jsonElement) {
        return jsonElement.isJsonNull() ? null : jsonElement.getAsBoolean();
    }
}

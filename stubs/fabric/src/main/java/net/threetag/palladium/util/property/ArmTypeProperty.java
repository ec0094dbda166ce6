// Stand-in for Palladium's ArmTypeProperty: which arm(s) an ability uses, read from its JSON name.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

public class ArmTypeProperty extends PalladiumProperty<ArmTypeProperty.ArmType> {
    public ArmTypeProperty(String key) {
        super(key);
    }

    @Override
    public ArmType fromJSON(JsonElement json) {
        return ArmType.valueOf(json.getAsString().toUpperCase(Locale.ROOT));
    }

    @Override
    public JsonElement toJSON(ArmType value) {
        return new JsonPrimitive(value.name().toLowerCase(Locale.ROOT));
    }

    public enum ArmType {
        LEFT_ARM, RIGHT_ARM, BOTH, MAIN_ARM, OFF_ARM, NONE
    }
}

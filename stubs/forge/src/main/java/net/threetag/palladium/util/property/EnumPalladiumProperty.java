// Stand-in for Palladium's EnumPalladiumProperty: one constant of an enum, written by its lower-case name.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.Locale;

public abstract class EnumPalladiumProperty<T extends Enum<T>> extends PalladiumProperty<T> {
    public EnumPalladiumProperty(String key) {
        super(key);
    }

    public abstract T[] getValues();

    @Override
    public T fromJSON(JsonElement jsonElement) {
        String name = jsonElement.getAsString();
        for (T value : getValues()) {
            if (value.name().toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT))) {
                return value;
            }
        }
        throw new JsonParseException("Unknown " + getKey() + " value '" + name + "'");
    }
}

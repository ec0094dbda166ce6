// Stand-in for Palladium's CompoundTagProperty: an NBT compound, read from a
// JSON object of numbers, booleans, strings and nested objects.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import net.minecraft.class_2487;

import java.util.Map;

public class CompoundTagProperty extends PalladiumProperty<class_2487> {
    public CompoundTagProperty(String key) {
        super(key);
    }

    @Override
    public class_2487 fromJSON(JsonElement json) {
        return toTag(json.getAsJsonObject());
    }

    private static class_2487 toTag(JsonObject json) {
        class_2487 tag = new class_2487();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                tag.method_10566(e.getKey(), toTag(v.getAsJsonObject()));
            } else if (v.getAsJsonPrimitive().isBoolean()) {
                tag.method_10556(e.getKey(), v.getAsBoolean());
            } else if (v.getAsJsonPrimitive().isNumber()) {
                double d = v.getAsDouble();
                if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE) {
                    tag.method_10569(e.getKey(), (int) d);
                } else {
                    tag.method_10549(e.getKey(), d);
                }
            } else {
                tag.method_10582(e.getKey(), v.getAsString());
            }
        }
        return tag;
    }

    @Override
    public JsonElement toJSON(class_2487 value) {
        return new JsonPrimitive(value.toString());
    }
}

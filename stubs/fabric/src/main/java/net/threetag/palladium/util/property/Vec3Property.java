// Stand-in for Palladium's Vec3Property: a vector, read from a JSON array [x, y, z].
package net.threetag.palladium.util.property;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import net.minecraft.class_243;

public class Vec3Property extends PalladiumProperty<class_243> {
    public Vec3Property(String key) {
        super(key);
    }

    @Override
    public class_243 fromJSON(JsonElement json) {
        JsonArray a = json.getAsJsonArray();
        return new class_243(a.get(0).getAsDouble(), a.get(1).getAsDouble(), a.get(2).getAsDouble());
    }

    @Override
    public JsonElement toJSON(class_243 value) {
        JsonArray a = new JsonArray();
        a.add(value.field_1352);
        a.add(value.field_1351);
        a.add(value.field_1350);
        return a;
    }
}

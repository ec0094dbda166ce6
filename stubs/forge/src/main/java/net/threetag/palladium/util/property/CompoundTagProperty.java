// Stand-in for Palladium's CompoundTagProperty: an NBT compound (from JSON: strings, booleans, numbers, nested objects).
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import net.minecraft.nbt.CompoundTag;

import java.util.Map;

public class CompoundTagProperty extends PalladiumProperty<CompoundTag> {
    public CompoundTagProperty(String key) {
        super(key);
    }

    @Override
    public CompoundTag fromJSON(JsonElement jsonElement) {
        CompoundTag tag = new CompoundTag();
        for (Map.Entry<String, JsonElement> e : jsonElement.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                tag.m_128365_(e.getKey(), fromJSON(v));
            } else if (v.isJsonPrimitive()) {
                JsonPrimitive p = v.getAsJsonPrimitive();
                if (p.isBoolean()) {
                    tag.m_128379_(e.getKey(), p.getAsBoolean());
                } else if (p.isString()) {
                    tag.m_128359_(e.getKey(), p.getAsString());
                } else if (p.getAsDouble() == Math.rint(p.getAsDouble())) {
                    tag.m_128405_(e.getKey(), p.getAsInt());
                } else {
                    tag.m_128347_(e.getKey(), p.getAsDouble());
                }
            }
        }
        return tag;
    }
}

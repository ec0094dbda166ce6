// Stand-in for Palladium's ResourceLocationListProperty: a list of ids (a JSON array of strings, or one string).
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

public class ResourceLocationListProperty extends PalladiumProperty<List<ResourceLocation>> {
    public ResourceLocationListProperty(String key) {
        super(key);
    }

    @Override
    public List<ResourceLocation> fromJSON(JsonElement jsonElement) {
        List<ResourceLocation> list = new ArrayList<>();
        if (jsonElement.isJsonArray()) {
            for (JsonElement e : jsonElement.getAsJsonArray()) {
                list.add(new ResourceLocation(e.getAsString()));
            }
        } else {
            list.add(new ResourceLocation(jsonElement.getAsString()));
        }
        return list;
    }
}

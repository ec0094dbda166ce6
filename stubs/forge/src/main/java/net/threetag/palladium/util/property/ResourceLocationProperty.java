// Stand-in for Palladium's ResourceLocationProperty: an id written "namespace:path".
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationProperty extends PalladiumProperty<ResourceLocation> {
    public ResourceLocationProperty(String key) {
        super(key);
    }

    @Override
    public ResourceLocation fromJSON(JsonElement jsonElement) {
        return jsonElement.isJsonNull() ? null : new ResourceLocation(jsonElement.getAsString());
    }
}

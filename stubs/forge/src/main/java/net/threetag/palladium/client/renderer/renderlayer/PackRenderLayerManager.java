// Stand-in for Palladium's PackRenderLayerManager: layer types registered by id (with their parse function) and the layers packs define.
package net.threetag.palladium.client.renderer.renderlayer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.condition.ConditionSerializer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class PackRenderLayerManager {
    private static final Map<ResourceLocation, Function<JsonObject, IPackRenderLayer>> PARSERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, IPackRenderLayer> LAYERS = new LinkedHashMap<>();

    /** What a mod calls to add a layer type. */
    public static void registerParser(ResourceLocation typeId, Function<JsonObject, IPackRenderLayer> parser) {
        PARSERS.put(typeId, parser);
    }

    /** A pack's layer: "type" picks the parser; "conditions" and "third_person_conditions" are condition lists. */
    public static IPackRenderLayer parseLayer(ResourceLocation id, JsonObject json) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        Function<JsonObject, IPackRenderLayer> parser = PARSERS.get(type);
        if (parser == null) {
            throw new JsonParseException("Unknown render layer type '" + type + "'");
        }
        IPackRenderLayer layer = parser.apply(json);
        if (layer instanceof AbstractPackRenderLayer abstractLayer) {
            if (json.has("conditions")) {
                abstractLayer.conditions.addAll(ConditionSerializer.listFromJSON(json.get("conditions")));
            }
            if (json.has("third_person_conditions")) {
                abstractLayer.thirdPersonConditions.addAll(ConditionSerializer.listFromJSON(json.get("third_person_conditions")));
            }
        }
        LAYERS.put(id, layer);
        return layer;
    }

    public static IPackRenderLayer getLayer(ResourceLocation id) {
        return LAYERS.get(id);
    }
}

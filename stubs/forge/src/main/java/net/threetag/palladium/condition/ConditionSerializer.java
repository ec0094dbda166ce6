// Stand-in for Palladium's ConditionSerializer: makes a Condition from JSON, reading its declared properties.
package net.threetag.palladium.condition;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.documentation.IDefaultDocumentedConfigurable;
import net.threetag.palladium.util.property.PropertyManager;
import net.threetag.palladiumcore.registry.PalladiumRegistry;

import java.util.ArrayList;
import java.util.List;

public abstract class ConditionSerializer<T extends Condition> implements IDefaultDocumentedConfigurable {
    @SuppressWarnings("rawtypes")
    public static final PalladiumRegistry<ConditionSerializer> REGISTRY = new PalladiumRegistry<>(new ResourceLocation("palladium", "condition_serializer"));

    static {
        ConditionSerializers.init();
    }

    private final PropertyManager propertyManager = new PropertyManager();

    public abstract T make(JsonObject json);

    public ConditionEnvironment getContextEnvironment() {
        return ConditionEnvironment.ALL;
    }

    @Override
    public PropertyManager getPropertyManager() {
        return propertyManager;
    }

    /** The condition of the serializer named by the JSON's "type" id. */
    public static Condition fromJSON(JsonObject json) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        ConditionSerializer<?> serializer = REGISTRY.get(type);
        if (serializer == null) {
            throw new JsonParseException("Unknown condition type '" + type + "'");
        }
        return serializer.make(json);
    }

    /** A list of conditions from a JSON array (or a single object). */
    public static List<Condition> listFromJSON(JsonElement json) {
        List<Condition> conditions = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                conditions.add(fromJSON(e.getAsJsonObject()));
            }
        } else {
            conditions.add(fromJSON(json.getAsJsonObject()));
        }
        return conditions;
    }
}

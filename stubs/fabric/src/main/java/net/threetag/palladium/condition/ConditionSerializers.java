// Stand-in for Palladium's ConditionSerializers: the condition serializer registry (namespace
// "palladium") and reading a condition from JSON by its "type" id.
package net.threetag.palladium.condition;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import net.minecraft.class_2960;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.PalladiumRegistry;

public class ConditionSerializers {
    public static final PalladiumRegistry<ConditionSerializer> REGISTRY = PalladiumRegistry.create(new class_2960("palladium", "condition_serializer"));
    public static final DeferredRegister<ConditionSerializer> CONDITION_SERIALIZERS = DeferredRegister.create("palladium", REGISTRY);

    public static Condition fromJSON(JsonObject json) {
        class_2960 type = new class_2960(json.get("type").getAsString());
        ConditionSerializer serializer = REGISTRY.get(type);
        if (serializer == null) {
            throw new JsonParseException("Condition Serializer '" + type + "' does not exist!");
        }
        return serializer.make(json);
    }
}

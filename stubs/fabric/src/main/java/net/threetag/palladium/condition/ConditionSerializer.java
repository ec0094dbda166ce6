// Stand-in for Palladium's ConditionSerializer: makes a condition from JSON; its properties are
// declared with defaults and read from the JSON, falling back to the default when absent.
package net.threetag.palladium.condition;

import com.google.gson.JsonObject;
import net.threetag.palladium.documentation.IDefaultDocumentedConfigurable;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public abstract class ConditionSerializer implements IDefaultDocumentedConfigurable {
    private final PropertyManager propertyManager = new PropertyManager();

    public <T> ConditionSerializer withProperty(PalladiumProperty<T> property, T value) {
        this.propertyManager.register(property, value);
        return this;
    }

    public <T> T getProperty(JsonObject json, PalladiumProperty<T> property) {
        if (json.has(property.getKey()) && !json.get(property.getKey()).isJsonNull()) {
            return property.fromJSON(json.get(property.getKey()));
        }
        return this.propertyManager.get(property);
    }

    public abstract Condition make(JsonObject json);

    public ConditionEnvironment getContextEnvironment() {
        return ConditionEnvironment.ALL;
    }

    public PropertyManager getPropertyManager() {
        return this.propertyManager;
    }
}

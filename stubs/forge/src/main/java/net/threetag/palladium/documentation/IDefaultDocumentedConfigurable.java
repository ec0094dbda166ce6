// Stand-in for Palladium's IDefaultDocumentedConfigurable: a type configured by properties with defaults, read from JSON.
package net.threetag.palladium.documentation;

import com.google.gson.JsonObject;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

// withProperty/getProperty live here, in a non-generic type, so raw subclasses of generic serializers keep their typed results.
public interface IDefaultDocumentedConfigurable extends IDocumentedConfigurable {
    PropertyManager getPropertyManager();

    default String getDocumentationDescription() {
        return "";
    }

    /** Declares a property this type reads from JSON, with the value used when the JSON leaves it out. */
    default <T> IDefaultDocumentedConfigurable withProperty(PalladiumProperty<T> property, T defaultValue) {
        getPropertyManager().register(property, defaultValue);
        return this;
    }

    /** The property's value in the JSON, or its declared default when the key is absent. */
    default <T> T getProperty(JsonObject json, PalladiumProperty<T> property) {
        if (json.has(property.getKey())) {
            return property.fromJSON(json.get(property.getKey()));
        }
        return getPropertyManager().get(property);
    }

    @Override
    default void generateDocumentation(JsonDocumentationBuilder builder) {
        builder.setDescription(getDocumentationDescription());
        for (PalladiumProperty<?> property : getPropertyManager().values()) {
            builder.addProperty(property.getKey(), property.getDescription());
        }
    }
}

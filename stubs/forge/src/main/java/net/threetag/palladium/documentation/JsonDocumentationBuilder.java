// Stand-in for Palladium's JsonDocumentationBuilder: collects the description and the documented keys of a configurable type.
package net.threetag.palladium.documentation;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonDocumentationBuilder {
    private String description = "";
    private final Map<String, String> properties = new LinkedHashMap<>();

    public JsonDocumentationBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public JsonDocumentationBuilder addProperty(String key, String description) {
        properties.put(key, description);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}

// Stand-in for Minecraft's GsonHelper (class_3518): typed reads from JSON objects with defaults.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_3518 {
    public static boolean method_15258(JsonObject json, String key, boolean fallback) {
        if (!json.has(key)) {
            return fallback;
        }
        if (!json.get(key).isJsonPrimitive() || !json.getAsJsonPrimitive(key).isBoolean()) {
            throw new JsonSyntaxException("Expected " + key + " to be a Boolean, was " + json.get(key));
        }
        return json.get(key).getAsBoolean();
    }
}

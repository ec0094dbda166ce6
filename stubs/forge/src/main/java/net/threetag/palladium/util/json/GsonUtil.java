// Stand-in for Palladium's GsonUtil: JSON reading helpers (colours, bounded ints).
package net.threetag.palladium.util.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.awt.Color;

public class GsonUtil {
    /** A colour from an array [r, g, b(, a)] (0-255) or a "#RRGGBB" string; the fallback when the key is absent. */
    public static Color getAsColor(JsonObject json, String key, Color fallback) {
        if (!json.has(key)) {
            return fallback;
        }
        JsonElement e = json.get(key);
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            return new Color(a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsInt(), a.size() > 3 ? a.get(3).getAsInt() : 255);
        }
        try {
            return Color.decode(e.getAsString());
        } catch (NumberFormatException ex) {
            throw new JsonParseException("Expected " + key + " to be a colour, was '" + e + "'");
        }
    }

    /** The required int under key, which must be at least min. */
    public static int getAsIntMin(JsonObject json, String key, int min) {
        if (!json.has(key)) {
            throw new JsonParseException("Missing " + key + ", expected to find an int");
        }
        int value = json.get(key).getAsInt();
        if (value < min) {
            throw new JsonParseException("Expected " + key + " to be at least " + min + ", was " + value);
        }
        return value;
    }
}

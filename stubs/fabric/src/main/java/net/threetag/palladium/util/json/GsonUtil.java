// Stand-in for Palladium's GsonUtil: JSON reading helpers.
package net.threetag.palladium.util.json;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class GsonUtil {
    /** The integer under the key, which must be present and at least min. */
    public static int getAsIntMin(JsonObject json, String key, int min) {
        if (!json.has(key)) {
            throw new JsonParseException("Missing " + key + ", expected to find an integer");
        }
        int value = json.get(key).getAsInt();
        if (value < min) {
            throw new JsonParseException("Expected " + key + " to be at least " + min + ", was " + value);
        }
        return value;
    }
}

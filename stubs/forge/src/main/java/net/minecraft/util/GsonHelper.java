// Stand-in for Minecraft's GsonHelper: reads typed members of a JSON object, with defaults.
package net.minecraft.util;

import com.google.gson.JsonObject;

public final class GsonHelper {
    private GsonHelper() {
    }

    public static boolean m_13855_(JsonObject json, String key, boolean fallback) {
        return json.has(key) ? json.get(key).getAsBoolean() : fallback;
    }

}

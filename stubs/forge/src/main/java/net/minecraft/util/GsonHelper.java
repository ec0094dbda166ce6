// Stand-in for Minecraft's GsonHelper: reads typed members of a JSON object, with defaults.
package net.minecraft.util;

import com.google.gson.JsonObject;

public final class GsonHelper {
    private GsonHelper() {
    }

    public static boolean m_13855_(JsonObject json, String key, boolean fallback) {
        return json.has(key) ? json.get(key).getAsBoolean() : fallback;
    }

    public static int m_13824_(JsonObject json, String key, int fallback) {
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }

    public static float m_13820_(JsonObject json, String key, float fallback) {
        return json.has(key) ? json.get(key).getAsFloat() : fallback;
    }

    public static String m_13851_(JsonObject json, String key, String fallback) {
        return json.has(key) ? json.get(key).getAsString() : fallback;
    }
}

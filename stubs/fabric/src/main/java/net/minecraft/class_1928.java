// Stand-in for Minecraft's GameRules (class_1928): boolean rules by key, at their defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<class_4310> field_19388 = new class_4313<>("mobGriefing", true);
    public static final class_4313<class_4310> field_19393 = new class_4313<>("doTileDrops", true);
    private final Map<String, class_4310> values = new HashMap<>();

    public class_4310 method_20746(class_4313<class_4310> key) {
        return values.computeIfAbsent(key.name, k -> new class_4310(key.defaultValue));
    }

    public boolean method_8355(class_4313<class_4310> key) {
        return method_20746(key).method_20753();
    }

    public static final class class_4313<T> {
        final String name;
        final boolean defaultValue;

        class_4313(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    public static class class_4310 {
        private boolean value;

        class_4310(boolean value) {
            this.value = value;
        }

        public boolean method_20753() {
            return value;
        }

        public void method_20758(boolean value, net.minecraft.server.MinecraftServer server) {
            // The server is ignored; Minecraft's rule also runs its change callback with it.
            this.value = value;
        }
    }
}

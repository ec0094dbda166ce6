// Stand-in for Minecraft's GameRules: boolean game rules by key, with their defaults.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    /**
     * Only this one rule exists here.
     */
    public static final Key<BooleanValue> f_46132_ = new Key<>("mobGriefing", true);
    private final Map<Key<?>, BooleanValue> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) {
        return (T) values.computeIfAbsent(key, k -> new BooleanValue(k.defaultValue));
    }

    public boolean m_46207_(Key<BooleanValue> key) {
        return m_46170_(key).m_46223_();
    }

    public static final class Key<T extends Value<T>> {
        private final String id;
        private final boolean defaultValue;

        public Key(String id, boolean defaultValue) {
            this.id = id;
            this.defaultValue = defaultValue;
        }

    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean m_46223_() {
            return value;
        }

        /**
         * The server is ignored; Minecraft uses it to run the rule's change callback.
         */
        public void m_46246_(boolean value, net.minecraft.server.MinecraftServer server) {
            this.value = value;
        }
    }
}

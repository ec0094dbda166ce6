// Stand-in for Fabric API's EntityRendererRegistry: the renderer provider for each entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

import java.util.HashMap;
import java.util.Map;

/**
 * providers() is this stub's own addition; Fabric API's EntityRendererRegistry offers no such
 * accessor.
 */
public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> PROVIDERS = new HashMap<>();

    private EntityRendererRegistry() {
    }

    public static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> provider) {
        PROVIDERS.put(type, provider);
    }

    public static Map<class_1299<?>, class_5617<?>> providers() {
        return PROVIDERS;
    }
}

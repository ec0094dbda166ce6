// Stand-in for Fabric API's BlockEntityRendererRegistry: the renderer provider for each block entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

import java.util.HashMap;
import java.util.Map;

public final class BlockEntityRendererRegistry {
    private static final Map<class_2591<?>, class_5614<?>> PROVIDERS = new HashMap<>();

    private BlockEntityRendererRegistry() {
    }

    public static <E extends class_2586> void register(class_2591<E> type, class_5614<? super E> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Not in Fabric API, which hands each provider to the game.
     */
    public static Map<class_2591<?>, class_5614<?>> providers() {
        return PROVIDERS;
    }
}

// Stand-in for Fabric API's EntityModelLayerRegistry: the layer definition for each model layer.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_5601;
import net.minecraft.class_5607;

import java.util.HashMap;
import java.util.Map;

/**
 * Fabric API's EntityModelLayerRegistry has no public providers() accessor; this stub adds one
 * that returns its live map.
 */
public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new HashMap<>();

    private EntityModelLayerRegistry() {
    }

    public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
        PROVIDERS.put(layer, provider);
    }

    public static Map<class_5601, TexturedModelDataProvider> providers() {
        return PROVIDERS;
    }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}

// Stand-in for Minecraft's EntityModelSet (class_5599): bakes the model layers registered through Fabric's EntityModelLayerRegistry.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
    public class_630 method_32072(class_5601 layer) {
        EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.providers().get(layer);
        if (provider == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return provider.createModelData().method_32109();
    }
}

// Stand-in for Minecraft's BlockEntityRenderDispatcher (class_824): the renderer for each block entity type, made from the registered providers.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;

import java.util.HashMap;
import java.util.Map;

public class class_824 {
    private final Map<class_2591<?>, class_827<?>> renderers = new HashMap<>();
    private final class_5599 models;

    public class_824(class_5599 models) {
        this.models = models;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E extends class_2586> class_827<E> method_3550(E blockEntity) {
        return (class_827<E>) renderers.computeIfAbsent(blockEntity.method_11017(), type -> {
            class_5614 provider = BlockEntityRendererRegistry.providers().get(type);
            return provider == null ? null : provider.create(new class_5614.class_5615(models));
        });
    }
}

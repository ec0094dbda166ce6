// Stand-in for Minecraft's EntityRenderDispatcher (class_898): the renderer for each entity type, made from the registered providers.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import java.util.HashMap;
import java.util.Map;

public class class_898 {
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private final class_5599 models;
    private class_1007 playerRenderer;

    public class_898(class_5599 models) {
        this.models = models;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        class_5617.class_5618 context = new class_5617.class_5618(this, models);
        // One wide-arm renderer serves every client player; Minecraft chooses slim or wide by the
        // player's skin model.
        if (entity instanceof class_742) {
            if (playerRenderer == null) {
                playerRenderer = new class_1007(context, false);
            }
            return (class_897) playerRenderer;
        }
        return (class_897<? super T>) renderers.computeIfAbsent(entity.method_5864(), type -> {
            class_5617 provider = EntityRendererRegistry.providers().get(type);
            return provider == null ? null : provider.create(context);
        });
    }
}

// Stand-in for Palladium's EntityPropertyHandler: an entity's properties, set up on first use by
// Palladium's own player properties and then the REGISTER_PROPERTY event listeners. Synced
// properties set on the server are copied to the client's copy of the entity (same UUID).
package net.threetag.palladium.util.property;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;
import net.threetag.palladium.event.PalladiumEvents;

import java.util.Map;
import java.util.WeakHashMap;

public class EntityPropertyHandler extends PropertyManager implements PropertyManager.Listener {
    private static final Map<class_1297, EntityPropertyHandler> HANDLERS = new WeakHashMap<>();
    private final class_1297 entity;

    public EntityPropertyHandler(class_1297 entity) {
        this.entity = entity;
        this.setListener(this);
    }

    @SuppressWarnings("unchecked")
    public static EntityPropertyHandler getHandler(class_1297 entity) {
        EntityPropertyHandler handler = HANDLERS.get(entity);
        if (handler == null) {
            handler = new EntityPropertyHandler(entity);
            HANDLERS.put(entity, handler);
            if (entity instanceof class_1657) {
                PalladiumProperties.registerPlayerProperties(handler);
            }
            EntityPropertyHandler h = handler;
            PalladiumEvents.REGISTER_PROPERTY.invoke(l -> l.register(h));
            // A client copy starts from the synced values its server entity holds.
            class_1297 server = isClientSide(entity) ? serverCopy(entity) : null;
            if (server != null) {
                getHandler(server).values().forEach((p, v) -> {
                    if (p.getSyncType() != SyncType.NONE) {
                        h.set((PalladiumProperty<Object>) p, v);
                    }
                });
            }
        }
        return handler;
    }

    public static boolean isClientSide(class_1297 entity) {
        return entity.method_37908() != null && entity.method_37908().field_9236;
    }

    /** The server's entity with the same UUID as the given (client) entity, or null. */
    public static class_1297 serverCopy(class_1297 entity) {
        class_310 client = class_310.method_1551();
        MinecraftServer server = client != null ? client.method_1576() : null;
        if (server == null) {
            return null;
        }
        for (class_1297 e : server.method_30002().entities()) {
            if (e.method_5667().equals(entity.method_5667())) {
                return e;
            }
        }
        return null;
    }

    private static class_1297 clientCopy(class_1297 entity) {
        class_310 client = class_310.method_1551();
        if (client == null) {
            return null;
        }
        if (client.field_1724 != null && client.field_1724.method_5667().equals(entity.method_5667())) {
            return client.field_1724;
        }
        if (client.field_1687 != null) {
            for (class_1297 e : client.field_1687.entities()) {
                if (e.method_5667().equals(entity.method_5667())) {
                    return e;
                }
            }
        }
        return null;
    }

    public class_1297 getEntity() {
        return this.entity;
    }

    @Override
    public <T> void onChanged(PalladiumProperty<T> property, T oldValue, T newValue) {
        // A server change of a synced property reaches the client's copy of the entity at once
        // (SELF: only when that copy is the local player).
        if (property.getSyncType() == SyncType.NONE || this.entity.method_37908() == null || isClientSide(this.entity)) {
            return;
        }
        class_1297 copy = clientCopy(this.entity);
        if (copy != null && (property.getSyncType() == SyncType.EVERYONE || copy == class_310.method_1551().field_1724)) {
            getHandler(copy).set(property, newValue);
        }
    }
}

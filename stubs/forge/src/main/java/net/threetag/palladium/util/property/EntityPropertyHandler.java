// Stand-in for Palladium's EntityPropertyHandler: the properties of one entity, registered by the REGISTER_PROPERTY listeners.
package net.threetag.palladium.util.property;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.threetag.palladium.event.PalladiumEvents;
import net.threetag.palladium.util.SyncedEntities;

import java.util.Map;
import java.util.WeakHashMap;

public class EntityPropertyHandler extends PropertyManager {
    private static final Map<Entity, EntityPropertyHandler> HANDLERS = new WeakHashMap<>();
    private final Entity entity;

    private EntityPropertyHandler(Entity entity) {
        this.entity = entity;
    }

    /** The entity's handler, built on first use: Palladium's own player properties, then every listener's. */
    public static EntityPropertyHandler getHandler(Entity entity) {
        EntityPropertyHandler handler = HANDLERS.get(entity);
        if (handler == null) {
            handler = new EntityPropertyHandler(entity);
            HANDLERS.put(entity, handler);
            if (entity instanceof Player) {
                PalladiumProperties.registerPlayerProperties(handler);
            }
            PalladiumEvents.REGISTER_PROPERTY.invoker().register(handler);
            if (entity instanceof LivingEntity living && SyncedEntities.serverEntity(living) != entity) {
                handler.copySynced(getHandler(SyncedEntities.serverEntity(living)));
            }
        }
        return handler;
    }

    /** A new client copy starts with the synced values its server entity holds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void copySynced(EntityPropertyHandler server) {
        for (PalladiumProperty property : server.values()) {
            if (property.getSyncType() != SyncType.NONE) {
                set(property, server.get(property));
            }
        }
    }

    public Entity getEntity() {
        return entity;
    }
}

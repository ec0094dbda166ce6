// Stand-in for Palladium's PalladiumProperty: a typed key whose value is stored per entity (or per ability/serializer).
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

public abstract class PalladiumProperty<T> {
    private final String key;
    private SyncType syncType = SyncType.NONE;
    private String description;

    public PalladiumProperty(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** Reads a value of this property's type from data (abilities, conditions, layers). */
    public abstract T fromJSON(JsonElement jsonElement);

    /** The value held by this entity, or null when the property is not registered for it. */
    public T get(Entity entity) {
        return EntityPropertyHandler.getHandler(entity).get(this);
    }

    /** Sets the value; a synced property set on the server reaches the client's copy of the entity at once. */
    public void set(Entity entity, T value) {
        EntityPropertyHandler.getHandler(entity).set(this, value);
        Minecraft minecraft = Minecraft.m_91087_();
        if (syncType != SyncType.NONE && !entity.m_9236_().f_46443_ && minecraft != null && minecraft.f_91073_ != null) {
            Entity copy = minecraft.f_91073_.getEntity(entity.m_20148_());
            if (copy != null && copy != entity) {
                EntityPropertyHandler.getHandler(copy).set(this, value);
            }
        }
    }

    public PalladiumProperty<T> sync(SyncType syncType) {
        this.syncType = syncType;
        return this;
    }

    public SyncType getSyncType() {
        return syncType;
    }

    public PalladiumProperty<T> configurable(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return key;
    }
}

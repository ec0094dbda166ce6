// Stand-in for Palladium's PalladiumProperty: a typed key whose value is held per entity (or per
// ability / serializer), with a description when configurable, a sync setting and a JSON form.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;
import net.minecraft.class_1297;

public abstract class PalladiumProperty<T> {
    private final String key;
    private String description;
    private SyncType syncType = SyncType.NONE;

    public PalladiumProperty(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public PalladiumProperty<T> configurable(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public PalladiumProperty<T> sync(SyncType syncType) {
        this.syncType = syncType;
        return this;
    }

    public SyncType getSyncType() {
        return this.syncType;
    }

    /** The entity's value, or null when this property is not registered for it. */
    public T get(class_1297 entity) {
        return EntityPropertyHandler.getHandler(entity).get(this);
    }

    /** Sets the entity's value; ignored when this property is not registered for it. */
    public void set(class_1297 entity, T value) {
        EntityPropertyHandler.getHandler(entity).set(this, value);
    }

    public abstract T fromJSON(JsonElement json);

    public abstract JsonElement toJSON(T value);

    @Override
    public String toString() {
        return this.key;
    }
}

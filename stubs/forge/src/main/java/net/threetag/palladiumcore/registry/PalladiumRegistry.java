// Stand-in for PalladiumCore's own registries (abilities, condition and icon serializers): entries by id.
package net.threetag.palladiumcore.registry;

import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PalladiumRegistry<T> {
    private final ResourceLocation id;
    private final Map<ResourceLocation, RegistrySupplier<? extends T>> entries = new LinkedHashMap<>();

    public PalladiumRegistry(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getRegistryId() {
        return id;
    }

    void register(RegistrySupplier<? extends T> entry) {
        if (entries.putIfAbsent(entry.getId(), entry) != null) {
            throw new IllegalStateException("Duplicate id " + entry.getId() + " in registry " + id);
        }
    }

    public T get(ResourceLocation key) {
        RegistrySupplier<? extends T> entry = entries.get(key);
        return entry == null ? null : entry.get();
    }

    public ResourceLocation getKey(T value) {
        for (RegistrySupplier<? extends T> entry : entries.values()) {
            if (entry.get() == value) {
                return entry.getId();
            }
        }
        return null;
    }

    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    public Set<ResourceLocation> getIds() {
        return entries.keySet();
    }

    public Collection<RegistrySupplier<? extends T>> getEntries() {
        return entries.values();
    }
}

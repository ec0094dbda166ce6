// Stand-in for PalladiumCore's RegistrySupplier: an entry registered under namespace:name, created on first get().
package net.threetag.palladiumcore.registry;

import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class RegistrySupplier<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<T> factory;
    private T value;

    public RegistrySupplier(ResourceLocation id, Supplier<T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    public T get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}

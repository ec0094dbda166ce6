// Stand-in for PalladiumCore's RegistrySupplier: the id and the value registered under it.
package net.threetag.palladiumcore.registry;

import net.minecraft.class_2960;

import java.util.function.Supplier;

public class RegistrySupplier<T> implements Supplier<T> {
    private final class_2960 id;
    private final T value;

    public RegistrySupplier(class_2960 id, T value) {
        this.id = id;
        this.value = value;
    }

    public class_2960 getId() {
        return this.id;
    }

    @Override
    public T get() {
        return this.value;
    }
}

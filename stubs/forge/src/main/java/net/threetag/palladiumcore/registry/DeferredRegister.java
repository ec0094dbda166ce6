// Stand-in for PalladiumCore's DeferredRegister: entries of one mod id for one of Palladium's registries.
package net.threetag.palladiumcore.registry;

import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
    private final String modId;
    private final PalladiumRegistry<T> registry;
    private final List<RegistrySupplier<T>> entries = new ArrayList<>();

    private DeferredRegister(String modId, PalladiumRegistry<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, PalladiumRegistry<T> registry) {
        return new DeferredRegister<>(modId, registry);
    }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(new ResourceLocation(modId, id), supplier);
        // The entry joins the registry at once here, whereas the real DeferredRegister adds
        // entries during the loader's registration phase.
        registry.register(entry);
        entries.add((RegistrySupplier<T>) entry);
        return entry;
    }

    @Override
    public Iterator<RegistrySupplier<T>> iterator() {
        return entries.iterator();
    }
}

// Stand-in for PalladiumCore's DeferredRegister (Fabric flavour): register(id, supplier) registers at
// once, under namespace:id, in a Palladium registry or in a Minecraft registry found by its key;
// register() is a no-op.
package net.threetag.palladiumcore.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public abstract class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
    private final String modId;
    private final List<RegistrySupplier<T>> entries = new ArrayList<>();

    protected DeferredRegister(String modId) {
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(String modId, PalladiumRegistry<T> registry) {
        return new Impl<>(modId, registry::register);
    }

    @SuppressWarnings("unchecked")
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new Impl<>(modId, (id, value) -> class_2378.method_10230((class_2378<T>) class_7923.field_41167.method_10223(key.method_29177()), id, value));
    }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        class_2960 key = new class_2960(this.modId, id);
        R value = supplier.get();
        this.add(key, value);
        RegistrySupplier<R> entry = new RegistrySupplier<>(key, value);
        this.entries.add((RegistrySupplier<T>) entry);
        return entry;
    }

    protected abstract void add(class_2960 id, T value);

    /** On Fabric the entries are registered as they are declared, so this does nothing. */
    public void register() {
    }

    @Override
    public Iterator<RegistrySupplier<T>> iterator() {
        return this.entries.iterator();
    }

    private static class Impl<T> extends DeferredRegister<T> {
        private final BiConsumer<class_2960, T> target;

        Impl(String modId, BiConsumer<class_2960, T> target) {
            super(modId);
            this.target = target;
        }

        @Override
        protected void add(class_2960 id, T value) {
            this.target.accept(id, value);
        }
    }
}

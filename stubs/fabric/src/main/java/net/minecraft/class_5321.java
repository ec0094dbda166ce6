// Stand-in for Minecraft's ResourceKey (class_5321): an id inside a named registry.
package net.minecraft;

/**
 * Builds a fresh key on every call and compares by value, whereas Minecraft interns its
 * ResourceKey instances.
 */
public class class_5321<T> {
    private final class_2960 registry;
    private final class_2960 location;

    private class_5321(class_2960 registry, class_2960 location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_5321<>(registry.location, location);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return new class_5321<>(new class_2960("root"), location);
    }

    public class_2960 method_29177() {
        return location;
    }

    public class_2960 method_41185() {
        return registry;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> k && k.registry.equals(registry) && k.location.equals(location);
    }

    @Override
    public int hashCode() {
        return registry.hashCode() * 31 + location.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + location + "]";
    }
}

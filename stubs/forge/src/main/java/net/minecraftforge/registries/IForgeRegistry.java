// Stand-in for Forge's IForgeRegistry: a game registry seen through Forge (entries by id, both ways).
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
    V getValue(ResourceLocation id);

    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation id);

    ResourceKey<Registry<V>> getRegistryKey();
}

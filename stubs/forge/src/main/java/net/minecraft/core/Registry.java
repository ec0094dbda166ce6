// Stand-in for Minecraft's Registry: entries by id, both ways.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Set;

public interface Registry<T> extends Iterable<T> {
    T m_7745_(ResourceLocation id);

    default T m_7745_(ResourceKey<T> key) {
        return m_7745_(key.m_135782_());
    }

    ResourceLocation m_7981_(T value);

    boolean m_7804_(ResourceLocation id);

    Set<ResourceLocation> m_6566_();

    ResourceKey<? extends Registry<T>> m_123023_();

}

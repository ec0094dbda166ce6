// Stand-in for Minecraft's BuiltInRegistries: the game's registries, in the order they are filled.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

import java.util.ArrayList;
import java.util.List;

public final class BuiltInRegistries {
    private static final List<MappedRegistry<?>> ALL = new ArrayList<>();
    public static final MappedRegistry<Block> f_256975_ = add(Registries.f_256747_, "air");
    public static final MappedRegistry<Item> f_257033_ = add(Registries.f_256913_, "air");
    public static final MappedRegistry<SoundEvent> f_256894_ = add(Registries.f_256840_, null);
    public static final MappedRegistry<ParticleType<?>> f_257034_ = add(Registries.f_256890_, null);
    /**
     * This registry has no default id, so an unknown id gives null; the game's entity type
     * registry defaults to pig.
     */
    public static final MappedRegistry<EntityType<?>> f_256780_ = add(Registries.f_256939_, null);
    public static final MappedRegistry<BlockEntityType<?>> f_257049_ = add(Registries.f_256922_, null);

    static {
        // loads the vanilla entries (the defaulted registries answer with air)
        Object[] vanilla = {Blocks.f_50016_, Items.f_41852_, ParticleTypes.f_123744_};
    }

    private BuiltInRegistries() {
    }

    private static <T> MappedRegistry<T> add(ResourceKey<Registry<T>> key, String defaultId) {
        MappedRegistry<T> registry = new MappedRegistry<>(key, defaultId == null ? null : new ResourceLocation(defaultId));
        ALL.add(registry);
        return registry;
    }

    /** All registries, blocks first, as registration events fire. */
    public static List<MappedRegistry<?>> all() {
        return ALL;
    }

    @SuppressWarnings("unchecked")
    public static <T> MappedRegistry<T> get(ResourceKey<? extends Registry<T>> key) {
        for (MappedRegistry<?> r : ALL) {
            if (r.m_123023_().equals(key)) {
                return (MappedRegistry<T>) r;
            }
        }
        return null;
    }
}

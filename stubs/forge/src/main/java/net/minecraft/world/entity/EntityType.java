// Stand-in for Minecraft's EntityType: creates entities of a kind, with their size; built by a Builder.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F);
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = new EntityType<>(net.minecraft.world.entity.item.ItemEntity::new, 0.25F, 0.25F);
    public static final EntityType<net.minecraft.world.entity.decoration.ArmorStand> f_20529_ = new EntityType<>(net.minecraft.world.entity.decoration.ArmorStand::new, 0.5F, 1.975F);
    private final float width;
    private final float height;

    /**
     * The factory is not kept here; Minecraft stores it to create entities.
     */
    public EntityType(EntityFactory<T> factory, float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float m_20678_() {
        return width;
    }

    public float m_20679_() {
        return height;
    }

    public String m_20675_() {
        ResourceLocation id = BuiltInRegistries.f_256780_.getKey(this);
        return id == null ? "entity" : "entity." + id.m_135827_() + "." + id.m_135815_();
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        /**
         * The category is dropped here; Minecraft keeps it for the type.
         */
        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Tracking range is ignored here, as is the update interval below; Minecraft stores both.
         */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, width, height);
        }
    }
}

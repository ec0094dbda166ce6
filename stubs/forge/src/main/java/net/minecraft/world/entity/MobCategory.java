// Stand-in for Minecraft's MobCategory: an entity type's spawn category.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}

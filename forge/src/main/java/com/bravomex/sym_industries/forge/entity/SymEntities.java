/*
 * Registers four entity types under the sym_industries namespace through a Forge DeferredRegister.
 * register wraps each builder in a supplier, so the type is only built when the registry fires,
 * and it is then named "sym_industries:" plus its id.
 */
package com.bravomex.sym_industries.forge.entity;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SymEntities {
    /**
     * Must stay declared above the RegistryObject fields, because static initializers run in order
     * and register reads ENTITIES.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sym_industries");

    /**
     * All four types use MobCategory.MISC, m_20702_(80) and m_20717_(1). Rocket and blast repulsor
     * are sized 0.3 by 0.3; collision and projectile are 1 by 1.
     */
    public static final RegistryObject<EntityType<RocketEntity>> ROCKET = register("rocket", () -> EntityType.Builder.<RocketEntity>m_20704_(RocketEntity::new, MobCategory.MISC).m_20699_(0.3F, 0.3F).m_20702_(80).m_20717_(1));
    public static final RegistryObject<EntityType<BlastRepulsorEntity>> BLAST_REPULSOR = register("blast_repulsor", () -> EntityType.Builder.<BlastRepulsorEntity>m_20704_(BlastRepulsorEntity::new, MobCategory.MISC).m_20699_(0.3F, 0.3F).m_20702_(80).m_20717_(1));
    public static final RegistryObject<EntityType<CollisionEntity>> COLLISION = register("collision", () -> EntityType.Builder.<CollisionEntity>m_20704_(CollisionEntity::new, MobCategory.MISC).m_20699_(1F, 1F).m_20702_(80).m_20717_(1));
    public static final RegistryObject<EntityType<ProjectileEntity>> PROJECTILE = register("projectile", () -> EntityType.Builder.<ProjectileEntity>m_20704_(ProjectileEntity::new, MobCategory.MISC).m_20699_(1F, 1F).m_20702_(80).m_20717_(1));


    public static <T extends Entity> RegistryObject<EntityType<T>> register(String id, Supplier<EntityType.Builder<T>> builderSupplier) {
        // For id "rocket", the builder receives "sym_industries:rocket".
        return SymEntities.ENTITIES.register(id, () -> builderSupplier.get().m_20712_("sym_industries:" + id));
    }
}

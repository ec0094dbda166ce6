/*
 * Registers three block entity types under sym_industries, each bound to one block from SymBlocks
 * and created by the matching tile constructor. The suppliers defer the SymBlocks lookups until
 * the registry event fires. The tiles' constructors read these entries back through get(), so
 * instances can only exist after registration has run.
 */
package com.bravomex.sym_industries.forge.entity.tile;

import com.bravomex.sym_industries.forge.block.SymBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SymTileEntities {
    public static final DeferredRegister<BlockEntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "sym_industries");
    public static final RegistryObject<BlockEntityType<Mk3ConstructionTile>> MK_3_CONSTRUCTION = ENTITIES.register(
            "mk3_construction",
            () -> BlockEntityType.Builder.m_155273_(Mk3ConstructionTile::new, SymBlocks.MK3_CONSTRUCTION.get()).m_58966_(null)
    );
    public static final RegistryObject<BlockEntityType<StarkComputerTile>> STARK_COMPUTER = ENTITIES.register(
            "stark_computer",
            () -> BlockEntityType.Builder.m_155273_(StarkComputerTile::new, SymBlocks.STARK_COMPUTER.get()).m_58966_(null)
    );
    public static final RegistryObject<BlockEntityType<DisplayCaseTile>> DISPLAY_CASE = ENTITIES.register(
            "display_case",
            () -> BlockEntityType.Builder.m_155273_(DisplayCaseTile::new, SymBlocks.DISPLAY_CASE.get()).m_58966_(null)
    );
}

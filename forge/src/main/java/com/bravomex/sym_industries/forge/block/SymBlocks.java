/*
 * Holds the deferred register for the mod's blocks. Mod attaches BLOCKS to the mod event bus,
 * after which each RegistryObject resolves to its block.
 */
package com.bravomex.sym_industries.forge.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The three blocks of the mod, ids sym_industries:<name>, stone settings without occlusion. Their
 * items are registered in SymItems.
 */
public class SymBlocks {
    /**
     * The namespace is written out rather than taken from Mod.MOD_ID, so the two must stay equal.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "sym_industries");

    /**
     * Each supplier runs at registration time, which is when a new block instance is created.
     */
    public static final RegistryObject<Block> MK3_CONSTRUCTION = BLOCKS.register("mark_3_construction", () -> new Mk3ConstructionBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_()));
    public static final RegistryObject<Block> STARK_COMPUTER = BLOCKS.register("stark_computer", () -> new StarkComputerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_()));
    public static final RegistryObject<Block> DISPLAY_CASE = BLOCKS.register("display_case", () -> new DisplayCaseBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_()));
}

/*
 * Defines the Mark 3 construction block, registered as sym_industries:mark_3_construction in
 * SymBlocks. It has only a FACING property and a Mk3ConstructionTile, and leaves its look to
 * Mk3ConstructionRenderer, registered in Mod.Client.
 */
package com.bravomex.sym_industries.forge.block;

import com.bravomex.sym_industries.forge.entity.tile.Mk3ConstructionTile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class Mk3ConstructionBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public Mk3ConstructionBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties.m_60978_(0.5F));
        // The default state faces north; placement replaces only FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // The block is not drawn from a block-state model but by its block entity renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed block gets its own tile.
        return new Mk3ConstructionTile(pPos, pState);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Faces the placer: looking north places it facing south.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING is the only property, so every state of this block differs only in facing.
        pBuilder.m_61104_(FACING);
    }
}

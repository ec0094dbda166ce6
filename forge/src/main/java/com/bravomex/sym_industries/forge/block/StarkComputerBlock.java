/*
 * Defines the Stark computer block, registered as sym_industries:stark_computer in SymBlocks.
 * Placing it turns it a quarter clockwise from the placer's facing, and rotating a state turns
 * FACING with it. Clicking it calls Utils.openScreen on the client side and reports success. Its
 * StarkComputerTile is drawn by StarkComputerRenderer, registered in Mod.Client.
 */
package com.bravomex.sym_industries.forge.block;

import com.bravomex.sym_industries.forge.entity.tile.StarkComputerTile;
import com.bravomex.sym_industries.forge.util.Utils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

public class StarkComputerBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public StarkComputerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties.m_60978_(1.0F).m_278166_());
        // A new computer faces north until placement replaces FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // One step clockwise from the player's facing: looking north places it facing east.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122427_());
    }

    /**
     * The computer's screen is the only caller of Utils.openScreen; it opens on the client.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The client check keeps Utils.openScreen off the logical server; on the server the click
        // does nothing.
        if (pLevel.f_46443_) {
            Utils.openScreen();
        }
        // SUCCESS is returned on both sides and for both hands, whether or not a screen opened.
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each computer gets its own StarkComputerTile.
        return new StarkComputerTile(pPos, pState);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING is turned by the given Rotation; the rest of the state is kept.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }
}

/*
 * Places each of the mod's three block items through the server player's item-use path, then
 * checks the new block's state, facing and block entity. place sets stone at floor, turns the
 * player to yaw and puts a one-item stack in the main hand. It then uses that stack on the stone's
 * top face and returns the state one block above floor. Launch starts once for the class. Each
 * placement uses its own x, so the three blocks cannot touch.
 */
package com.bravomex.sym_industries.forge.block;

import com.bravomex.sym_industries.forge.entity.tile.DisplayCaseTile;
import com.bravomex.sym_industries.forge.entity.tile.Mk3ConstructionTile;
import com.bravomex.sym_industries.forge.entity.tile.StarkComputerTile;
import com.bravomex.sym_industries.forge.items.SymItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.Launch;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BlockPlacementTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.start();
    }

    /** The player, looking along yaw, uses a stack of the item on top of a stone block at floor. */
    static BlockState place(Item item, BlockPos floor, float yaw) {
        ServerPlayer p = Launch.player();
        // Gives the click a solid block even if the spot was empty or changed by an earlier test.
        p.m_9236_().m_46597_(floor, Blocks.f_50069_.m_49966_());
        p.m_146922_(yaw);
        ItemStack stack = new ItemStack(item);
        p.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The hit point is the centre of the stone's top face, with face UP, as for a player
        // clicking the block from above.
        p.f_8941_.m_7179_(p, p.m_9236_(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(floor.m_123341_() + 0.5, floor.m_123342_() + 1, floor.m_123343_() + 0.5), Direction.UP, floor, false));
        // A refused placement leaves the stack unused, so this catches the refusal before the
        // state is read.
        assertTrue(stack.m_41619_(), "the placed item is used up");
        return p.m_9236_().m_8055_(floor.m_7494_());
    }

    @Test
    void placingTheThreeBlocksFacesThemByThePlayersLook() {
        BlockState mk3 = place(SymItems.MK3_CONSTRUCTION.get(), new BlockPos(200, 64, 0), 180f); // looking north
        assertSame(SymBlocks.MK3_CONSTRUCTION.get(), mk3.m_60734_());
        // Looking north (yaw 180), the construction block faces SOUTH, back toward the player.
        assertEquals(Direction.SOUTH, mk3.m_61143_(Mk3ConstructionBlock.FACING));
        assertInstanceOf(Mk3ConstructionTile.class, Launch.player().m_9236_().m_7702_(new BlockPos(200, 65, 0)));

        BlockState computer = place(SymItems.STARK_COMPUTER.get(), new BlockPos(202, 64, 0), 180f);
        // The computer takes its facing one step clockwise from the look direction instead.
        assertEquals(Direction.EAST, computer.m_61143_(StarkComputerBlock.FACING), "one step clockwise from north");
        assertInstanceOf(StarkComputerTile.class, Launch.player().m_9236_().m_7702_(new BlockPos(202, 65, 0)));
        // Rotating that state clockwise by 90 degrees moves EAST to SOUTH.
        assertEquals(Direction.SOUTH, SymBlocks.STARK_COMPUTER.get().m_6843_(computer, Rotation.CLOCKWISE_90).m_61143_(StarkComputerBlock.FACING));

        BlockState display = place(SymItems.DISPLAY_CASE.get(), new BlockPos(204, 64, 0), 90f); // looking west
        // Looking west, the case faces EAST, back toward the player, like the construction block.
        assertEquals(Direction.EAST, display.m_61143_(DisplayCaseBlock.FACING));
        assertEquals(0, display.m_61143_(DisplayCaseBlock.MARK_ID), "an empty case");
        assertInstanceOf(DisplayCaseTile.class, Launch.player().m_9236_().m_7702_(new BlockPos(204, 65, 0)));
    }
}

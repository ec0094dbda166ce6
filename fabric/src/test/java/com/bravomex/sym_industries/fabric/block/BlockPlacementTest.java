/*
 * Places the three add-on blocks with TestHost.use, the same hand-by-hand use a player makes, then
 * checks each block's FACING and its block entity. The player's yaw is set to 180 before any
 * placement, so every expected facing below is tied to that value.
 */
package com.bravomex.sym_industries.fabric.block;

import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.entity.tile.DisplayCaseTile;
import com.bravomex.sym_industries.fabric.entity.tile.Mk3ConstructionTile;
import com.bravomex.sym_industries.fabric.entity.tile.StarkComputerTile;
import com.bravomex.sym_industries.fabric.items.SymItems;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlockPlacementTest {

    @Test
    void theThreeBlocksPlaceFacingAsTheirCodeSays() throws Exception {
        Launch.Game game = Launch.start();
        class_1937 level = game.player().method_37908();
        // Set before the first use so all three placements see the same rotation; changing 180
        // changes which facings the assertions must expect.
        game.player().method_36456(180);
        // Kept in a variable so the stack's own state can be checked after the use has consumed
        // from it.
        class_1799 computer = new class_1799(SymItems.STARK_COMPUTER);
        TestHost.use(game, computer, new class_2338(2, 0, 0));
        TestHost.use(game, new class_1799(SymItems.DISPLAY_CASE), new class_2338(4, 0, 0));
        TestHost.use(game, new class_1799(SymItems.MK3_CONSTRUCTION), new class_2338(6, 0, 0));

        assertTrue(computer.method_7960());
        // Under the same yaw the computer is expected to face field_11034, while the case and the
        // construction block face field_11035.
        assertEquals(class_2350.field_11034, level.method_8320(new class_2338(2, 0, 0)).method_11654(StarkComputerBlock.FACING));
        assertEquals(class_2350.field_11035, level.method_8320(new class_2338(4, 0, 0)).method_11654(DisplayCaseBlock.FACING));
        assertEquals(class_2350.field_11035, level.method_8320(new class_2338(6, 0, 0)).method_11654(Mk3ConstructionBlock.FACING));
        // Each position must also hold its own block entity type, so a placement has to create the
        // tile as well as set the block state.
        assertInstanceOf(StarkComputerTile.class, level.method_8321(new class_2338(2, 0, 0)));
        assertInstanceOf(DisplayCaseTile.class, level.method_8321(new class_2338(4, 0, 0)));
        assertInstanceOf(Mk3ConstructionTile.class, level.method_8321(new class_2338(6, 0, 0)));
    }
}

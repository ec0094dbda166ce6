/*
 * Tests the display case's use action, which stores a suit taken from the player's slots and later
 * gives it back. A new player named Collector joins before each test and leaves after it, so worn
 * items and property values do not carry over. The mk3 and mk5 power definitions are registered
 * once. use clicks the case with an empty stack and returns its MARK_ID: 0 for an empty case,
 * otherwise the stored mark number. Each test builds its case at its own x.
 */
package com.bravomex.sym_industries.forge.block;

import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.entity.tile.DisplayCaseTile;
import com.bravomex.sym_industries.forge.items.SymItems;
import com.bravomex.sym_industries.forge.util.property.SymProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.util.PlayerSlot;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DisplayCaseBlockTest {
    /**
     * Paired by index with PIECES: ARMOR[i] holds the piece named PIECES[i].
     */
    static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    static final String[] PIECES = {"helmet", "chestplate", "leggings", "boots"};
    ServerPlayer p;

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
        // Only the definitions are registered; no test here adds them to the player directly.
        TestSuit.power("mk3");
        TestSuit.power("mk5");
    }

    @BeforeEach
    void join() {
        p = Launch.server().addPlayer("Collector", 0);
    }

    @AfterEach
    void leave() {
        Launch.server().removePlayer(p);
    }

    /** A display case at x, then the player puts on mark 3 (pieces of it) with damage 1..4 and the game ticks once. */
    BlockPos caseAndMark3(int x, int pieces) {
        BlockPos pos = new BlockPos(x, 70, 0);
        p.m_9236_().m_46597_(pos, SymBlocks.DISPLAY_CASE.get().m_49966_());
        for (int i = 0; i < pieces; i++) {
            ItemStack stack = new ItemStack(TestSuit.item("mark_3_" + PIECES[i]));
            // Damages 1, 2, 3, 4 from helmet to boots let the test tell the pieces apart after the
            // round trip.
            stack.m_41721_(i + 1);
            p.m_8061_(ARMOR[i], stack);
        }
        // One tick lets the game react to the newly worn pieces before the case is used.
        Launch.tick();
        return pos;
    }

    int use(BlockPos pos) {
        // The block state is read after the click, so the return value reflects what that use
        // changed.
        p.f_8941_.m_7179_(p, p.m_9236_(), ItemStack.f_41583_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
        return p.m_9236_().m_8055_(pos).m_61143_(DisplayCaseBlock.MARK_ID);
    }

    @Test
    void aWornSuitIsStoredWithItsDamagesAndTakenBack() {
        BlockPos pos = caseAndMark3(220, 4);
        // Storing the full mark 3 suit sets MARK_ID to 3 and empties all four armor slots.
        assertEquals(3, use(pos));
        DisplayCaseTile tile = (DisplayCaseTile) p.m_9236_().m_7702_(pos);
        // The damages set in caseAndMark3 must come back per slot, in the order helmet, chest,
        // legs, boots.
        assertArrayEquals(new int[]{1, 2, 3, 4}, new int[]{tile.getHelmetDamage(), tile.getChestDamage(), tile.getLegsDamage(), tile.getBootsDamage()});
        for (EquipmentSlot slot : ARMOR) assertTrue(p.m_6844_(slot).m_41619_());
        // A second tile, built from the same state and loaded from the server tile's update tag,
        // acts as the client's copy.
        DisplayCaseTile client = new DisplayCaseTile(pos, p.m_9236_().m_8055_(pos));
        client.m_142466_(tile.m_5995_());
        assertEquals(4, client.getBootsDamage(), "the update tag carries the damages");

        // A second use with empty slots gives the suit back, damages included, and resets MARK_ID
        // to 0.
        assertEquals(0, use(pos));
        for (int i = 0; i < 4; i++) {
            assertSame(TestSuit.item("mark_3_" + PIECES[i]), p.m_6844_(ARMOR[i]).m_41720_());
            assertEquals(i + 1, p.m_6844_(ARMOR[i]).m_41773_());
        }
    }

    @Test
    void anIncompleteSuitIsRefusedAndAStoredSuitWaitsForEmptyArmorSlots() {
        BlockPos pos = caseAndMark3(222, 3);
        assertEquals(0, use(pos), "no boots, so no mk3 power and no full suit");
        assertFalse(p.m_6844_(EquipmentSlot.CHEST).m_41619_());

        p.m_8061_(EquipmentSlot.FEET, new ItemStack(TestSuit.item("mark_3_boots")));
        Launch.tick();
        // A nonzero TRANSFORM_TIMER blocks storing even a full suit; the same click stores it once
        // the timer is 0.
        SymProperties.TRANSFORM_TIMER.set(p, 5);
        assertEquals(0, use(pos));
        assertFalse(p.m_6844_(EquipmentSlot.HEAD).m_41619_(), "a suit still transforming is kept");
        SymProperties.TRANSFORM_TIMER.set(p, 0);
        assertEquals(3, use(pos));
        // Once the suit is stored, a single filled armor slot is enough to stop its return.
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(TestSuit.item("mark_3_helmet")));
        assertEquals(3, use(pos), "a worn helmet keeps the suit in the case");
    }

    @Test
    void theMark5CaseIsStoredOnlyWhenTransformedUpAndReturnsToTheNecklace() {
        BlockPos pos = new BlockPos(224, 70, 0);
        p.m_9236_().m_46597_(pos, SymBlocks.DISPLAY_CASE.get().m_49966_());
        PlayerSlot necklace = PlayerSlot.get("curios:necklace");
        necklace.setItem(p, new ItemStack(SymItems.MARK_5_CASE.get()));
        Launch.tick();
        // With MARK_5_TRANSFORM left at its default, the case in the necklace slot is not taken.
        assertEquals(0, use(pos), "transform is none");
        SymProperties.MARK_5_TRANSFORM.set(p, "up");
        // Mark 5 comes from the curios necklace slot, not the armor slots, and the slot is
        // emptied.
        assertEquals(5, use(pos));
        assertTrue(necklace.getItems(p).isEmpty());
        assertEquals(0, use(pos));
        assertSame(SymItems.MARK_5_CASE.get(), necklace.getItems(p).get(0).m_41720_());
    }

    @Test
    void theMark42ImplantLeavesTheHeadSlotAndComesBackOnlyToAnEmptyOne() {
        TestSuit.power("mk42");
        BlockPos pos = new BlockPos(226, 70, 0);
        p.m_9236_().m_46597_(pos, SymBlocks.DISPLAY_CASE.get().m_49966_());
        PlayerSlot head = PlayerSlot.get("curios:head");
        head.setItem(p, new ItemStack(TestSuit.item("mark_42_implant")));
        Launch.tick();
        SymProperties.MARK_42_TRANSFORM.set(p, "up");
        // Mark 42 is taken from the curios head slot once MARK_42_TRANSFORM is up.
        assertEquals(42, use(pos));
        assertTrue(head.getItems(p).isEmpty());
        head.setItem(p, new ItemStack(SymItems.ARC_REACTOR.get()));
        // The implant returns only to an empty head slot; any item there keeps it stored, and
        // clearing the slot lets the next use return it.
        assertEquals(42, use(pos), "the head slot is taken");
        head.clear(p);
        assertEquals(0, use(pos));
        assertSame(TestSuit.item("mark_42_implant"), head.getItems(p).get(0).m_41720_());
    }
}

/*
 * Sends each sync packet and checks the property it sets on the server player, and round-trips the
 * Stark computer packet through byte buffers. Client packets are sent with send() and land on p,
 * the player from Launch.player(). The cosmetic packet goes the other way, to the local player.
 * reset() after each test returns every property these tests touch to its starting value,
 * including SYM_COSMETIC on the local player.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.items.SymItems;
import com.bravomex.sym_industries.forge.util.property.SymProperties;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launch;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MessagesTest {
    final ServerPlayer p = Launch.player();

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
    }

    @AfterEach
    void reset() {
        SymProperties.IS_USER_VALID.set(p, false);
        SymProperties.BARREL_ROLL.set(p, 0);
        SymProperties.IS_FLYING.set(p, 0);
        SymProperties.IS_HOVER.set(p, false);
        SymProperties.DRILL.set(p, false);
        SymProperties.IS_RIGHT_CLICK.set(p, false);
        SymProperties.LEFT_KEY_DOWN_TICK.set(p, 0);
        SymProperties.LANDING_POSE.set(p, 0);
        SymProperties.PREV_FLYING.set(p, false);
        SymProperties.SYM_COSMETIC.set(Launch.localPlayer(), true);
    }

    @Test
    void eachMessageSentFromTheClientSetsItsStateOnTheServerPlayer() {
        // Barrel roll values add up rather than replace: 2 + (-5) = -3.
        new PacketSyncFlight(2).send();
        new PacketSyncFlight(-5).send();
        assertEquals(-3, SymProperties.BARREL_ROLL.get(p), "barrel rolls add up");
        // The flag is set true first, so the assertion below shows that PacketSyncFlight2 clears
        // it.
        p.m_150110_().f_35935_ = true;
        new PacketSyncFlight2(3).send();
        assertEquals(3, SymProperties.IS_FLYING.get(p));
        assertFalse(p.m_150110_().f_35935_, "vanilla flight is switched off");
        new PacketSyncHover(true).send();
        assertTrue(SymProperties.IS_HOVER.get(p));
        new PacketSyncDrill(true).send();
        assertTrue(SymProperties.DRILL.get(p));
        new PacketSyncValid(true).send();
        assertTrue(SymProperties.IS_USER_VALID.get(p));
        // One packet sets both LANDING_POSE and PREV_FLYING.
        new PacketSyncLandingPose(3, true).send();
        assertEquals(3, SymProperties.LANDING_POSE.get(p));
        assertTrue(SymProperties.PREV_FLYING.get(p));
        new PacketSyncMouseClick(true, "right").send();
        assertTrue(SymProperties.IS_RIGHT_CLICK.get(p));
        // A left press with the counter at 0 starts it at 1.
        new PacketSyncMouseClick(true, "left").send();
        assertEquals(1, SymProperties.LEFT_KEY_DOWN_TICK.get(p));
        // Sent from the server to p, this changes the local player's property, not p's.
        new PacketSyncSymCosmetic(false).send(p);
        assertFalse(SymProperties.SYM_COSMETIC.get(Launch.localPlayer()));
    }

    @Test
    void theLeftClickStartsTheKeyCounterOnlyWhenItIsNotRunning() {
        // A release leaves a running counter of 5 as it is.
        SymProperties.LEFT_KEY_DOWN_TICK.set(p, 5);
        new PacketSyncMouseClick(false, "left").send();
        assertEquals(5, SymProperties.LEFT_KEY_DOWN_TICK.get(p));
        SymProperties.LEFT_KEY_DOWN_TICK.set(p, 0);
        // A release at 0 also does not start the counter.
        new PacketSyncMouseClick(false, "left").send();
        assertEquals(0, SymProperties.LEFT_KEY_DOWN_TICK.get(p));
        // A "middle" button touches neither the left counter nor the right-click flag.
        new PacketSyncMouseClick(true, "middle").send();
        assertEquals(0, SymProperties.LEFT_KEY_DOWN_TICK.get(p));
        assertFalse(SymProperties.IS_RIGHT_CLICK.get(p));
    }

    @Test
    void theComputersMessageReadsBackItsSuitAndStacks() {
        ArrayList<ItemStack> stacks = new ArrayList<>(List.of(new ItemStack(SymItems.NANITES.get(), 3), new ItemStack(SymItems.EXTREMIS.get(), 1)));
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // Writes, reads into a new packet and writes that again, so the second buffer shows what
        // the read kept: the id 7, the stack count 2, then each stack in order.
        new PacketStarkComputer(7, stacks).toBytes(buf);
        FriendlyByteBuf again = new FriendlyByteBuf();
        new PacketStarkComputer(buf).toBytes(again);
        assertEquals(7, again.readInt());
        assertEquals(2, again.readInt());
        for (ItemStack expected : stacks) {
            ItemStack read = again.m_130267_();
            assertSame(expected.m_41720_(), read.m_41720_());
            assertEquals(expected.m_41613_(), read.m_41613_());
        }
    }
}

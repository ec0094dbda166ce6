/*
 * Checks when the patreonstar command toggles SYM_COSMETIC: the player is marked CLIENT, yet the
 * value flips only after a PacketSyncValid(true) has been sent.
 */
package com.bravomex.sym_industries.fabric.command;

import com.bravomex.sym_industries.fabric.network.PacketSyncValid;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import net.fabricmc.loader.Launch;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PatreonStarCommandTest {

    @Test
    void togglesTheCosmeticOnlyBehindTheGate() throws Exception {
        Launch.Game game = Launch.start();
        SymProperties.CLIENT.set(game.player(), true);
        // Before the packet the command still returns 1, but SYM_COSMETIC reads true afterwards
        // and nothing is said in chat.
        assertEquals(1, game.run("patreonstar"));
        assertTrue(SymProperties.SYM_COSMETIC.get(game.player()));
        assertTrue(game.player().chat().isEmpty());

        // Once the packet is sent, each run flips the value on both the server player and the
        // client player and sends the toggle message.
        new PacketSyncValid(true).send();
        assertEquals(1, game.run("patreonstar"));
        assertFalse(SymProperties.SYM_COSMETIC.get(game.player()));
        assertFalse(SymProperties.SYM_COSMETIC.get(game.client().field_1724));
        assertEquals("§6§lPATREON §7>> §aToggling Patreon Star and Symbiote Cosmetic", ImpointsCheckCommandTest.last(game));
        game.run("patreonstar");
        assertTrue(SymProperties.SYM_COSMETIC.get(game.client().field_1724));

        // With CLIENT false the run no longer flips the server value, which stays true.
        SymProperties.CLIENT.set(game.player(), false);
        game.run("patreonstar");
        assertTrue(SymProperties.SYM_COSMETIC.get(game.player()));
    }
}

/*
 * Runs the impointsadmin command as the game's player and checks its return value, the last chat
 * line and the skill stored through IronManHelper. A return of 1 means success and 0 a refusal,
 * and a refusal must leave stored skill unchanged.
 */
package com.bravomex.sym_industries.fabric.command;

import com.bravomex.sym_industries.fabric.util.IronManHelper;
import com.mojang.authlib.GameProfile;
import net.fabricmc.loader.Launch;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static com.bravomex.sym_industries.fabric.command.ImpointsCheckCommandTest.last;
import static org.junit.jupiter.api.Assertions.assertEquals;

class ImpointsAdminCommandTest {

    @Test
    void setThenCheckAMark() throws Exception {
        Launch.Game game = Launch.start();
        // Sets Player's mark 3 skill to 7; check then reports 0/50, since no progress was ever
        // set.
        assertEquals(1, game.run("impointsadmin Player 3 7"));
        assertEquals("7 skill points are set for Player Mark 3", last(game));
        assertEquals(1, game.run("impointsadmin check Player 3"));
        assertEquals("Player Mark 3 has 0/50 points progress and 7 skill points", last(game));
        assertEquals(7, IronManHelper.getSkill(game.player(), "3"));
    }

    @Test
    void starAddsToEveryMarkWhileUnknownMarksAndNonOperatorsChangeNothing() throws Exception {
        Launch.Game game = Launch.start();
        class_3222 player = game.player();
        IronManHelper.setSkill(player, "3", 7);
        // * adds 100 to every mark, so mark 3 goes from 7 to 107 and the untouched mark 42 from 0
        // to 100.
        assertEquals(1, game.run("impointsadmin Player *"));
        assertEquals("All marks's have been awarded 100 skill points. For player Player", last(game));
        assertEquals(107, IronManHelper.getSkill(player, "3"));
        assertEquals(100, IronManHelper.getSkill(player, "42"));

        // Mark 8 is unknown, so both set and check return 0 and its skill stays 0.
        assertEquals(0, game.run("impointsadmin Player 8 5"));
        assertEquals("Mark8 was not found", last(game));
        assertEquals(0, game.run("impointsadmin check Player 8"));
        assertEquals(0, IronManHelper.getSkill(player, "8"));

        // A second player named Guest runs the command from its own command source; this returns 0
        // and Player's mark 3 stays at 107.
        class_3222 guest = new class_3222(game.server(), game.server().method_30002(), new GameProfile(UUID.randomUUID(), "Guest"));
        game.server().method_3760().method_14570(guest);
        assertEquals(0, game.server().method_3734().method_44252(guest.method_5671(), "impointsadmin Player 3 1"));
        assertEquals(107, IronManHelper.getSkill(player, "3"));
    }
}

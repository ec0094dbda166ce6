/*
 * Checks which sounds the mod plays as the worn mark and its ability counters change. heardWith
 * writes named counters into ABILITY_TAG, runs one tick, and returns only the sounds heard during
 * that tick, measured from the size of the player's heard list before the tick. Server sounds are
 * checked for marks 3, 1, 6 and 39. The client test follows the looping sound instances kept in
 * SymSoundsClient.ACTIVE_SOUNDS as the drill ability is pressed and released and the DRILL
 * property is set.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1144;
import net.minecraft.class_2487;
import net.minecraft.class_3414;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SymSoundsTest {
    Launch.Game game;

    @BeforeEach
    void start() throws Exception {
        game = Launch.start();
    }

    /** Sets the ability counters (what the suit's ability scripts write), runs a tick, returns the sounds heard in it. */
    List<class_3414> heardWith(int value, String... counters) {
        // The tag is built new on each call and replaces ABILITY_TAG whole, so counters from an
        // earlier call do not carry over.
        class_2487 tag = new class_2487();
        for (String counter : counters) {
            tag.method_10569(counter, value);
        }
        SymProperties.ABILITY_TAG.set(game.player(), tag);
        int seen = game.player().heard().size();
        game.tick();
        // Copies only the part of the list past the size recorded before the tick; for example, 3
        // sounds before and 4 after returns just the fourth.
        return List.copyOf(game.player().heard().subList(seen, game.player().heard().size()));
    }

    @Test
    void suitPowersOnThenHelmetOpensAtNine() {
        TestHost.wear(game, "3");
        // Putting on mark 3 plays the power-on sound exactly once.
        assertEquals(1, game.player().heard().stream().filter(SymSounds.SUIT_POWER_ON.get()::equals).count());
        assertEquals(List.of(SymSounds.HELMET_OPEN.get()), heardWith(9, "open_start"));
        // open_start at 8 plays nothing, so the sound depends on the value 9 and not just on the
        // counter being present.
        assertEquals(List.of(), heardWith(8, "open_start"));
        assertEquals(List.of(SymSounds.HELMET_CLOSE.get()), heardWith(9, "open_stop"));
    }

    @Test
    void soundsFollowTheWornMark() {
        TestHost.wear(game, "1");
        assertEquals(List.of(SymSounds.mark_1_helmet_open.get()), heardWith(9, "open_start"));
        // Mark 1 has its own helmet sound and no laser sounds.
        assertEquals(List.of(), heardWith(9, "laser_start"));
        assertEquals(List.of(), heardWith(9, "laser_stop"));
        TestHost.wear(game, "6");
        // On mark 6 the laser counters play its ultimate activate and deactivate sounds.
        assertEquals(List.of(SymSounds.MARK_6_ULTIMATE_ACTIVATE.get()), heardWith(9, "laser_start"));
        assertEquals(List.of(SymSounds.MARK_6_ULTIMATE_DEACTIVATE.get()), heardWith(9, "laser_stop"));
        TestHost.wear(game, "39");
        assertEquals(List.of(SymSounds.LASER_START.get()), heardWith(9, "laser_start"));
        // On mark 39, both flamethrower counters at 9 give mark_1_aim twice, once for each
        // counter.
        assertEquals(List.of(SymSounds.mark_1_aim.get(), SymSounds.mark_1_aim.get()), heardWith(9, "flamethrower_start", "flamethrower_stop"));
    }

    @Test
    void clientLoopsStartAndStopWithTheirAbility() {
        TestHost.wear(game, "25", "drill_ability");
        class_1144 sounds = game.client().method_1483();
        // Keys join the loop name with the player's display name; the later literal "_Player"
        // lookups point at the same entries.
        SymSoundInstance drill = SymSoundsClient.ACTIVE_SOUNDS.get("drill_" + game.player().method_5476().getString());
        assertTrue(sounds.method_4877(drill));
        assertFalse(sounds.method_4877(SymSoundsClient.ACTIVE_SOUNDS.get("laser_Player")));
        assertFalse(sounds.method_4877(SymSoundsClient.ACTIVE_SOUNDS.get("drill3_Player")), "drill_ability alone leaves drill3 off");
        // Releasing the ability stops the loop and puts a new instance under the same key, so the
        // stopped instance is not reused.
        TestHost.press(game, "25", false, "drill_ability");
        assertFalse(sounds.method_4877(drill));
        assertNotSame(drill, SymSoundsClient.ACTIVE_SOUNDS.get("drill_Player"), "a stopped loop is replaced by a fresh copy");
        // drill3 follows the DRILL property, which takes effect after a tick, rather than the
        // drill_ability press.
        SymProperties.DRILL.set(game.player(), true);
        game.tick();
        assertTrue(sounds.method_4877(SymSoundsClient.ACTIVE_SOUNDS.get("drill3_Player")), "the DRILL property drives drill3");
    }
}

/*
 * Checks which sound events the suit logic plays on a game tick. The harness starts once, and
 * `played` is the sound list that the player's level records. `tickWith` sets one ability counter
 * in `ABILITY_TAG`, clears that list, runs one tick and returns a copy, so each result holds only
 * that tick's sounds. The client test instead reads the looping sounds kept in `ACTIVE_SOUNDS`,
 * keyed by the loop name plus "_Player", and asks the client's sound manager whether they are
 * playing.
 */
package com.bravomex.sym_industries.forge.sounds;

import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.util.property.SymProperties;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.fml.Launch;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.bravomex.sym_industries.forge.sounds.SymSounds.*;
import static org.junit.jupiter.api.Assertions.*;

class SymSoundsTest {
    static ServerPlayer p;
    /**
     * The level's own list, shared by every test; it is cleared before each tick that is measured,
     * because it otherwise keeps growing.
     */
    static List<SoundEvent> played;

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
        p = Launch.player();
        played = p.m_9236_().sounds;
    }

    @AfterEach
    void reset() {
        // Each test ends with the suit taken off and one tick run, so the next test starts from an
        // unsuited player.
        TestSuit.undress();
        Launch.tick();
    }

    /** One game tick with the ability counter set as the pack's ability would; the sounds it played. */
    static List<SoundEvent> tickWith(String counter, int value) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_(counter, value);
        SymProperties.ABILITY_TAG.set(p, tag);
        // Clearing here drops the sounds of earlier ticks, including those from the `wear` call
        // and its setup tick.
        played.clear();
        Launch.tick();
        // A copy, because the next `tickWith` call clears `played` and would empty a returned live
        // view.
        return List.copyOf(played);
    }

    @Test
    void abilitySoundPlaysWhenItsCounterReachesNine() {
        TestSuit.wear(3);
        // One tick with the suit on comes before any counter is set, so the suit is already active
        // when the counter tick runs.
        Launch.tick();
        assertTrue(tickWith("open_start", 9).contains(HELMET_OPEN.get()));
        // The trigger value is exactly 9: with 8 on the same counter the open sound is absent.
        assertFalse(tickWith("open_start", 8).contains(HELMET_OPEN.get()));
        assertTrue(tickWith("open_stop", 9).contains(HELMET_CLOSE.get()));
    }

    @Test
    void marksPickTheirOwnAbilitySounds() {
        TestSuit.wear(1);
        Launch.tick();
        List<SoundEvent> mk1 = tickWith("open_start", 9);
        // Mark 1 plays its own open sound in place of the shared `HELMET_OPEN`.
        assertTrue(mk1.contains(mark_1_helmet_open.get()) && !mk1.contains(HELMET_OPEN.get()));
        TestSuit.wear(39);
        Launch.tick();
        List<SoundEvent> mk39 = tickWith("laser_start", 9);
        // On mark 39 `laser_start` plays the general laser sound, while mark 6 swaps in its
        // ultimate sound for the same counter.
        assertTrue(mk39.contains(LASER_START.get()) && !mk39.contains(MARK_6_ULTIMATE_ACTIVATE.get()));
        TestSuit.wear(6);
        Launch.tick();
        List<SoundEvent> mk6 = tickWith("laser_start", 9);
        assertTrue(mk6.contains(MARK_6_ULTIMATE_ACTIVATE.get()) && !mk6.contains(LASER_START.get()));
        TestSuit.wear(3);
        Launch.tick();

        TestSuit.press("mk3", "suit", true);
        played.clear();
        for (int i = 0; i < 3; i++) Launch.tick();
        // Over three ticks after the suit key is pressed, `SUIT_POWER_ON` must be recorded exactly
        // once.
        assertEquals(1, played.stream().filter(s -> s == SUIT_POWER_ON.get()).count(), "power-on on the suit's first tick only");
    }

    @Test
    void clientLoopsStartAndStopWithTheirState() {
        LocalPlayer me = Launch.localPlayer();
        SoundManager sounds = Launch.client().m_91106_();
        SymProperties.DRILL.set(me, true);
        Launch.tick();
        // Client loops are looked up by name plus "_Player"; the drill loop for this state is
        // expected to be a `Drill3Instance`.
        SymSoundInstance drill3 = ACTIVE_SOUNDS.get("drill3_Player");
        assertInstanceOf(Drill3Instance.class, drill3);
        assertTrue(sounds.m_120403_(drill3));
        SymProperties.DRILL.set(me, false);
        Launch.tick();
        assertFalse(sounds.m_120403_(drill3));
        // Once the loop stops, the map must hold a different instance, so the stopped one is never
        // restarted.
        assertNotSame(drill3, ACTIVE_SOUNDS.get("drill3_Player"), "a fresh loop waits for the next start");

        TestSuit.wear(3);
        SymProperties.IS_FLYING.set(me, 2);
        Launch.tick();
        assertTrue(sounds.m_120403_(ACTIVE_SOUNDS.get("hover_Player")));
        // Flying state 2 with mark 3 worn starts the hover loop but not the flight loop, because
        // the player is not sprinting.
        assertFalse(sounds.m_120403_(ACTIVE_SOUNDS.get("flight_Player")), "the flight loop needs sprinting");
    }
}

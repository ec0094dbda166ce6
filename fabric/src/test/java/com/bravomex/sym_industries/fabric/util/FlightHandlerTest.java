/*
 * Calls FlightHandler.tick and mkFlight directly on a server player with a scale of 2 (3 for
 * mkFlight) and checks the resulting motion and the FLIGHT_TICK and FLIGHT_SPEED properties. A
 * separate test checks Utils.isFlying against the worn mark, the IS_FLYING counter and the mk25
 * energy bar. airborne puts the player at height 20 with the look and forward input its doc
 * comment describes and a starting motion of (0.3, 0, 0). It does not touch FLIGHT_TICK or
 * FLIGHT_SPEED, so those carry over between cases in the same test.
 */
package com.bravomex.sym_industries.fabric.util;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import net.fabricmc.loader.Launch;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.energybar.EnergyBar;
import net.threetag.palladium.util.property.PalladiumProperties;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FlightHandlerTest {
    Launch.Game game;
    class_3222 player;

    @BeforeEach
    void start() throws Exception {
        game = Launch.start();
        player = game.player();
    }

    /** Airborne, looking along +z, sprinting forward or hovering. */
    void airborne(boolean sprinting) {
        player.method_5814(0, 20, 0);
        player.method_24830(false);
        player.method_36456(0);
        player.method_36457(0);
        player.method_5728(sprinting);
        player.field_6250 = 1;
        player.method_18799(new class_243(0.3, 0, 0));
    }

    @Test
    void sprintFlightRampsUpAlongTheLook() {
        airborne(true);
        FlightHandler.tick(player, 2);
        // First sprinting tick: FLIGHT_TICK becomes 1, and FLIGHT_SPEED moves a tenth of the way
        // from 0 toward tick/15 × scale, that is 1/15 × 2 × 0.1 ≈ 0.0133. The 0.3 of x motion is
        // replaced by motion along z.
        assertEquals(1, SymProperties.FLIGHT_TICK.get(player));
        double speed = 2 / 15.0 * 0.1;
        assertEquals(speed, SymProperties.FLIGHT_SPEED.get(player), 1e-6);
        assertVec(0, 0, speed, player.method_18798());
        for (int i = 0; i < 30; i++) {
            FlightHandler.tick(player, 2);
        }
        // After 31 ticks FLIGHT_TICK has stopped at 15, the top of the tick/15 ramp.
        assertEquals(15, SymProperties.FLIGHT_TICK.get(player));
        PalladiumProperties.JUMP_KEY_DOWN.set(player, true);
        FlightHandler.tick(player, 2);
        // Holding jump sets y motion to 0.5, while z speed has passed 1 on its way toward the
        // scale of 2.
        assertEquals(0.5, player.method_18798().field_1351, 1e-6);
        assertTrue(player.method_18798().field_1350 > 1, "speed nears the scale");
    }

    @Test
    void flightBranches() {
        airborne(false);
        FlightHandler.tick(player, 2);
        // Without sprinting the x motion of 0.3 is kept, y stays within 0.005 of zero, and
        // FLIGHT_TICK stays 0.
        assertEquals(0.3, player.method_18798().field_1352, 1e-6, "hover keeps horizontal motion");
        assertTrue(Math.abs(player.method_18798().field_1351) <= 0.005);
        assertEquals(0, SymProperties.FLIGHT_TICK.get(player));

        airborne(true);
        // With method_24830 set to true the sprint case leaves motion at (0.3, 0, 0).
        player.method_24830(true);
        FlightHandler.tick(player, 2);
        assertVec(0.3, 0, 0, player.method_18798());

        airborne(true);
        SymProperties.BARREL_ROLL.set(player, 2);
        FlightHandler.tick(player, 2);
        // BARREL_ROLL 2 gives x motion −0.4 and −2 gives 0.4. It is put back to 0 so it does not
        // change the cases after it.
        assertEquals(-0.4, player.method_18798().field_1352, 1e-6, "barrel roll pushes sideways");
        SymProperties.BARREL_ROLL.set(player, -2);
        FlightHandler.tick(player, 2);
        assertEquals(0.4, player.method_18798().field_1352, 1e-6);
        SymProperties.BARREL_ROLL.set(player, 0);

        airborne(true);
        player.field_6250 = -1;
        FlightHandler.tick(player, 2);
        // A forward input of −1 makes z motion negative.
        assertTrue(player.method_18798().field_1350 < 0, "backwards");

        airborne(true);
        player.method_18799(new class_243(0, -1, 0));
        double before = SymProperties.FLIGHT_SPEED.get(player);
        FlightHandler.tick(player, 2);
        // With downward motion the target carries an extra 1.15 factor: expected speed = before +
        // (tick/15 × 2 × 1.15 − before) × 0.1. FLIGHT_TICK is read after the tick, so the updated
        // count is used.
        double target = (SymProperties.FLIGHT_TICK.get(player) / 15.0) * 2 * 1.15f;
        assertEquals(before + (target - before) * 0.1f, SymProperties.FLIGHT_SPEED.get(player), 1e-6, "falling speeds up");

        player.method_36456(-90);
        PalladiumProperties.JUMP_KEY_DOWN.set(player, true);
        FlightHandler.mkFlight(player, 3);
        // mkFlight with scale 3, method_36456 at −90 and jump held gives (3, 0.5, 0): the full
        // scale along x with no ramp, plus the 0.5 lift.
        assertVec(3, 0.5, 0, player.method_18798());
    }

    @Test
    void isFlyingNeedsSuitCounterAndEnergy() {
        TestHost.wear(game, "3");
        SymProperties.IS_FLYING.set(player, 1);
        // For mark 3, IS_FLYING 1 reads as not flying and 2 reads as flying.
        assertFalse(Utils.isFlying(player));
        SymProperties.IS_FLYING.set(player, 2);
        assertTrue(Utils.isFlying(player));

        TestHost.wear(game, "25", "drill_ability");
        TestHost.press(game, "25", false, "drill_ability");
        // The energy bar named "bar" of the mk25 power, looked up through the player's power
        // holder.
        EnergyBar bar = PowerManager.getPowerHandler(player).orElseThrow().getPowerHolder(PowerManager.getInstance(null).getPower(Mod.getPower("mk25"))).getEnergyBars().get("bar");
        SymProperties.IS_FLYING.set(player, 4);
        bar.set(500);
        assertFalse(Utils.isFlying(player), "too little energy to take off");
        // With IS_FLYING 4 and 500 energy, isFlying returns false and also sets IS_FLYING to 0, so
        // the check changes state.
        assertEquals(0, SymProperties.IS_FLYING.get(player));
        SymProperties.IS_FLYING.set(player, 5);
        bar.set(1000);
        assertTrue(Utils.isFlying(player));
        game.tick();
        // One tick of flight takes 2 from the bar, 1000 down to 998.
        assertEquals(998, bar.get(), "flying drains the bar");
        bar.set(500);
        // Once flying, 500 still keeps it going; at 10 isFlying turns false.
        assertTrue(Utils.isFlying(player), "once flying it keeps going above 10");
        bar.set(10);
        assertFalse(Utils.isFlying(player));
        SymProperties.IS_FLYING.set(player, 5);
        bar.set(1000);
        TestHost.press(game, "25", true, "drill_ability");
        // With drill_ability pressed, isFlying is false even at 1000 energy and IS_FLYING 5.
        assertFalse(Utils.isFlying(player), "drilling blocks flight");
    }

    static void assertVec(double x, double y, double z, class_243 v) {
        // Compares x, y, z as field_1352, field_1351, field_1350, each within 1e-6.
        assertArrayEquals(new double[]{x, y, z}, new double[]{v.field_1352, v.field_1351, v.field_1350}, 1e-6);
    }
}

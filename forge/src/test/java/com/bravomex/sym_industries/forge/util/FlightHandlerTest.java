/*
 * Drives `FlightHandler.tick` and `FlightHandler.mkFlight` directly on one server player and
 * checks the motion vector they leave. `Utils.isFlying` is checked against the suit, the
 * `IS_FLYING` state, the mark 5 case and the mark 1 energy bar, and the mark 25 slam is run over
 * real ticks. `reset` puts the player back on the ground, not sprinting or sneaking, with no
 * forward input, no jump key, no necklace and zero motion. Tests that need flight call
 * `sprintForward` first.
 */
package com.bravomex.sym_industries.forge.util;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.items.SymItems;
import com.bravomex.sym_industries.forge.util.property.SymProperties;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.util.PlayerSlot;
import net.threetag.palladium.util.property.PalladiumProperties;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FlightHandlerTest {
    static ServerPlayer p;

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
        p = Launch.player();
    }

    @AfterEach
    void reset() {
        TestSuit.undress();
        PlayerSlot.get("curios:necklace").clear(p);
        PalladiumProperties.JUMP_KEY_DOWN.set(p, false);
        p.m_6858_(false);
        p.m_20260_(false);
        // Forward input back to 0; tests set it to 1 or -1 to fly forward or backward.
        p.f_20902_ = 0;
        p.m_6853_(true);
        p.m_20256_(Vec3.f_82478_);
    }

    /** Airborne, sprinting forward, looking along +z. */
    static void sprintForward() {
        p.m_6853_(false);
        p.m_6858_(true);
        p.f_20902_ = 1;
        // Yaw and pitch 0 point the look along +z, so straight flight shows only in the z
        // component.
        p.m_146922_(0);
        p.m_146926_(0);
    }

    @Test
    void sprintFlightRampsUpAlongTheLook() {
        sprintForward();
        FlightHandler.tick(p, 2);
        assertEquals(1, SymProperties.FLIGHT_TICK.get(p));
        // The first tick sets `FLIGHT_TICK` to 1 and gives z = 2 / 15 × 0.1 ≈ 0.01333.
        assertEquals(2 / 15.0 * 0.1, p.m_20184_().f_82481_, 1e-5);
        for (int i = 0; i < 20; i++) FlightHandler.tick(p, 2);
        // After 21 calls the counter holds at 15 instead of reaching 21.
        assertEquals(15, SymProperties.FLIGHT_TICK.get(p), "the ramp stops at 15 ticks");
        assertTrue(SymProperties.FLIGHT_SPEED.get(p) > 0.5, "the speed follows the full ramp");
        // The z motion equals the stored `FLIGHT_SPEED`, and x stays 0 because the look is along
        // +z.
        assertEquals(SymProperties.FLIGHT_SPEED.get(p), p.m_20184_().f_82481_, 1e-9);
        assertEquals(0, p.m_20184_().f_82479_, 1e-9);
    }

    @Test
    void flightKeysRollHoverAndGround() {
        sprintForward();
        SymProperties.FLIGHT_SPEED.set(p, 1.0);
        // Starts at full ramp and speed 1.0, so the key effects below are measured from a known
        // speed.
        SymProperties.FLIGHT_TICK.set(p, 15);
        PalladiumProperties.JUMP_KEY_DOWN.set(p, true);
        FlightHandler.tick(p, 1);
        // Holding jump sets the vertical motion to exactly 0.5.
        assertEquals(0.5, p.m_20184_().f_82480_, 1e-9, "jump lifts");
        PalladiumProperties.JUMP_KEY_DOWN.set(p, false);
        p.m_20260_(true);
        p.f_20902_ = -1;
        FlightHandler.tick(p, 1);
        assertEquals(-0.5, p.m_20184_().f_82480_, 1e-9, "sneak sinks");
        // Backward input reverses z, and sneak-sinking eases the speed 10% toward 0.8: -(1 + (0.8
        // - 1) × 0.1) = -0.98.
        assertEquals(-(1 + (0.8 - 1) * 0.1), p.m_20184_().f_82481_, 1e-6, "backwards; climbing eases the speed toward 0.8 of it");
        p.m_20260_(false);
        p.f_20902_ = 1;
        SymProperties.BARREL_ROLL.set(p, 2);
        FlightHandler.tick(p, 1);
        // A roll value of 2 pushes x to -0.4, and -2 pushes it to +0.4.
        assertEquals(-0.4, p.m_20184_().f_82479_, 1e-6, "a roll pushes sideways");
        SymProperties.BARREL_ROLL.set(p, -2);
        FlightHandler.tick(p, 1);
        assertEquals(0.4, p.m_20184_().f_82479_, 1e-6);

        p.m_6858_(false);
        p.m_20334_(0.3, 1, 0.2);
        FlightHandler.tick(p, 1);
        // Without sprinting, x and z keep the glide of 0.3 and 0.2, and y becomes the sine of tick
        // count / 16 scaled by 0.005.
        assertEquals(new Vec3(0.3, Mth.m_14031_(p.f_19797_ / 16f) * 0.005, 0.2), p.m_20184_(), "hovering keeps the glide and bobs");
        p.m_6853_(true);
        p.m_20334_(0.3, 1, 0.2);
        FlightHandler.tick(p, 1);
        // On the ground the handler leaves the motion untouched.
        assertEquals(new Vec3(0.3, 1, 0.2), p.m_20184_(), "nothing on the ground");

        PalladiumProperties.JUMP_KEY_DOWN.set(p, true);
        FlightHandler.mkFlight(p, 1.5f);
        // `mkFlight` with jump held and the player's current look gives (0, 0.5, 1.5) for speed
        // 1.5.
        assertEquals(new Vec3(0, 0.5, 1.5), p.m_20184_());
    }

    @Test
    void flyingNeedsTheSuitItsStateAndEnergy() {
        TestSuit.wear(3);
        SymProperties.IS_FLYING.set(p, 1);
        // `IS_FLYING` 1 is not flight and 2 is, with mark 3 worn.
        assertFalse(Utils.isFlying(p));
        SymProperties.IS_FLYING.set(p, 2);
        assertTrue(Utils.isFlying(p));
        TestSuit.power("mk25", "drill_ability");
        SuperpowerUtil.addSuperpower(p, Mod.getPower("mk25"));
        TestSuit.press("mk25", "drill_ability", true);
        // Pressing the mark 25 drill ability makes `isFlying` false even with state 2 set.
        assertFalse(Utils.isFlying(p), "drilling grounds every suit");

        TestSuit.undress();
        TestSuit.power("mk5");
        SuperpowerUtil.addSuperpower(p, Mod.getPower("mk5"));
        PlayerSlot.get("curios:necklace").setItem(p, new ItemStack(SymItems.MARK_5_CASE.get()));
        assertFalse(Utils.isFlying(p), "the case is not on");
        // Asking about an untransformed mark 5 case also resets `IS_FLYING` to 0.
        assertEquals(0, SymProperties.IS_FLYING.get(p));
        SymProperties.MARK_5_TRANSFORM.set(p, "up");
        SymProperties.IS_FLYING.set(p, 2);
        assertTrue(Utils.isFlying(p));
        PlayerSlot.get("curios:necklace").clear(p);

        TestSuit.power("mk1_flight");
        TestSuit.wear(1);
        Launch.tick();
        TestSuit.bar("mk1").set(1000);
        SymProperties.IS_FLYING.set(p, 5);
        Launch.tick();
        // With mark 1 and state 5, one tick takes 2 off the bar: 1000 becomes 998.
        assertEquals(998, TestSuit.bar("mk1").get(), "flight drains the bar each tick");
        assertTrue(Utils.isFlying(p));
        TestSuit.bar("mk1").set(10);
        // At a bar of 10, `isFlying` is false and it clears `IS_FLYING` to 0.
        assertFalse(Utils.isFlying(p), "an empty bar stops the flight");
        assertEquals(0, SymProperties.IS_FLYING.get(p));
        TestSuit.bar("mk1").set(998);
        // A bar of 998 is below the 999 needed to start again.
        assertFalse(Utils.isMk1EnergyBar(p), "a new start needs 999");
    }

    @Test
    void mark25SlamHitsAroundWhileOnTheGround() {
        TestSuit.wear(25, "ultimate");
        Launch.tick();
        p.m_6853_(true);
        ArmorStand stand = new ArmorStand(EntityType.f_20529_, p.m_9236_()), marker = new ArmorStand(EntityType.f_20529_, p.m_9236_());
        // Two stands 3 blocks along x; the second is made a marker, which the slam must skip.
        marker.m_31681_(true);
        for (ArmorStand a : new ArmorStand[]{stand, marker}) {
            a.m_6034_(p.m_20185_() + 3, p.m_20186_(), p.m_20189_());
            p.m_9236_().m_7967_(a);
        }
        TestSuit.press("mk25", "ultimate", true);
        for (int i = 0; i < 25; i++) Launch.tick();
        // After 25 ticks the normal stand has dropped from 20 to 10 by the first blow, which lands
        // at tick 18.
        assertEquals(10, stand.m_21223_(), "the first blow at tick 18");
        assertEquals(20, marker.m_21223_(), "markers are skipped");
        assertNotNull(p.m_21124_(MobEffects.f_19597_), "the wearer is held down");
        for (int i = 0; i < 10; i++) Launch.tick();
        // Ten more ticks take 2 more health, from the next blow 15 ticks after the first.
        assertEquals(8, stand.m_21223_(), "then 2 every 15 ticks");
        p.m_6853_(false);
        Launch.tick();
        // One tick off the ground turns the mark 25 ultimate off.
        assertFalse(TestSuit.ability("mk25", "ultimate").isEnabled(), "leaving the ground lets go");
        // Both stands are discarded so they do not stay in the shared level for later tests.
        stand.m_146870_();
        marker.m_146870_();
    }
}

/*
 * Checks which powers a worn mark grants on each tick and in what order `Utils.getMkIdByEntity`
 * picks the mark. Powers are granted on the server tick from the chest armor, the necklace slot or
 * the head slot, and a power with no source worn is taken away again. The powers used are set up
 * once for the whole class, and `reset` clears the armor and both slots. `assertPowers` takes two
 * space-separated lists: every id in the first must be held, and every id in the second must not
 * be.
 */
package com.bravomex.sym_industries.forge.util;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.computer.Suits;
import com.bravomex.sym_industries.forge.items.SymItems;
import com.bravomex.sym_industries.forge.util.property.SymProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.util.PlayerSlot;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collection;

import static org.junit.jupiter.api.Assertions.*;

class UtilsTest {
    static ServerPlayer p;

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
        p = Launch.player();
        // Each power used below is set up once before any test.
        for (String power : "mk1 mk1_flight mk3 mk4 mk5 mk25 mk25_flight flight".split(" ")) TestSuit.power(power);
    }

    @AfterEach
    void reset() {
        TestSuit.undress();
        PlayerSlot.get("curios:necklace").clear(p);
        PlayerSlot.get("curios:head").clear(p);
    }

    static void assertPowers(String held, String notHeld) {
        Collection<ResourceLocation> ids = SuperpowerUtil.getSuperpowerIds(p);
        // Empty pieces are filtered out, so "" as the first list requires nothing; the id list is
        // printed on failure.
        assertTrue(ids.containsAll(Arrays.stream(held.split(" ")).filter(id -> !id.isEmpty()).map(Mod::getPower).toList()), ids::toString);
        for (String id : notHeld.split(" ")) assertFalse(ids.contains(Mod.getPower(id)), id);
    }

    @Test
    void wornMarkGrantsItsPowersEachTick() {
        TestSuit.armor(3, 4);
        Launch.tick();
        // `TestSuit.armor(3, 4)` gives mark 3 and flight but not the mark 1 power.
        assertPowers("mk3 flight", "mk1");
        TestSuit.armor(4, 2);
        Launch.tick();
        // `TestSuit.armor(4, 2)` grants none of mk3, mk4 or flight.
        assertPowers("", "mk3 mk4 flight");
        TestSuit.armor(1, 4);
        Launch.tick();
        assertPowers("mk1 mk1_flight flight", "mk3");
        TestSuit.armor(25, 4);
        Launch.tick();
        // Going from mark 1 to mark 25 swaps the mark powers but keeps flight.
        assertPowers("mk25 mk25_flight flight", "mk1 mk1_flight");

        TestSuit.armor(25, 0);
        PlayerSlot.get("curios:necklace").setItem(p, new ItemStack(SymItems.MARK_5_CASE.get()));
        Launch.tick();
        // The mark 5 case in the necklace grants mk5 and flight, and mark 25 goes away.
        assertPowers("mk5 flight", "mk25");
        SymProperties.MARK_5_TRANSFORM.set(p, "up");
        SymProperties.TRANSFORM_TIMER.set(p, 40);
        PlayerSlot.get("curios:necklace").clear(p);
        Launch.tick();
        // Removing the case while transformed takes mk5 away, resets the transform to "none" and
        // sets the timer to 0, while flight stays.
        assertPowers("flight", "mk5");
        assertEquals("none", SymProperties.MARK_5_TRANSFORM.get(p));
        assertEquals(0, SymProperties.TRANSFORM_TIMER.get(p));
        TestSuit.power("mk3");
        SuperpowerUtil.addSuperpower(p, Mod.getPower("mk3"));
        for (int i = 0; i < 10; i++) Launch.tick();
        // The mk3 power added by hand is gone again within 10 ticks, because no mark 3 is worn.
        assertPowers("flight", "mk3");
    }

    @Test
    void markComesFromTheChestThenTheNecklaceThenTheHead() {
        TestSuit.armor(42, 2);
        PlayerSlot.get("curios:necklace").setItem(p, new ItemStack(TestSuit.item("mark_7_bracelet")));
        // With `armor(42, 2)` the chest armor wins over the necklace bracelet; with `armor(42,
        // 1)`, on the next lines, the bracelet gives 7.
        assertEquals(42, Utils.getMkIdByEntity(p));
        TestSuit.armor(42, 1);
        assertEquals(7, Utils.getMkIdByEntity(p));
        assertEquals(7, Utils.getMkIdByEntity(Launch.localPlayer()), "the client sees the server's slots");
        PlayerSlot.get("curios:necklace").setItem(p, new ItemStack(SymItems.MARK_5_CASE.get()));
        assertEquals(5, Utils.getMkIdByEntity(p));
        PlayerSlot.get("curios:necklace").clear(p);
        PlayerSlot.get("curios:head").setItem(p, new ItemStack(TestSuit.item("mark_42_implant")));
        assertEquals(42, Utils.getMkIdByEntity(p));
        PlayerSlot.get("curios:head").clear(p);
        // With nothing worn in any of the three places, the result is -1.
        assertEquals(-1, Utils.getMkIdByEntity(p));
        // The path of the first equip id listed for suit 42 in `Suits.SUITS_LIST`, worn on the
        // head, must also read as mark 42.
        PlayerSlot.get("curios:head").setItem(p, new ItemStack(TestSuit.item(new ResourceLocation(Suits.SUITS_LIST.get(42).getEquip()[0]).m_135815_())));
        assertEquals(42, Utils.getMkIdByEntity(p), "the Mark 42 the computer crafts is worn as Mark 42");
        PlayerSlot.get("curios:head").clear(p);
    }
}

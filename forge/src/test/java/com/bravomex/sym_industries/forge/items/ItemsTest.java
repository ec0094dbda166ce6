/*
 * Checks the tooltips of the Makluan rings and the Mark 5 suitcase, and which necklace and head
 * items Utils.isFullSuitMarks accepts for marks 5, 7 and 42. One server player named Wearer is
 * added once and removed after all tests. unequip() empties its curios necklace and head slots
 * after each test and at the start of every wearing() call.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.util.Utils;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.util.PlayerSlot;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ItemsTest {
    static ServerPlayer p;

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
        p = Launch.server().addPlayer("Wearer", 0);
    }

    @AfterAll
    static void leave() {
        Launch.server().removePlayer(p);
    }

    @AfterEach
    void unequip() {
        PlayerSlot.get("curios:necklace").clear(p);
        PlayerSlot.get("curios:head").clear(p);
    }

    static List<String> tooltip(String path) {
        // Looks up the item by its sym_industries path and collects the lines its tooltip method
        // adds for a fresh stack, as plain strings.
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries", path));
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), p.m_9236_(), lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void ringsShowTheirColourAndTheMark5CaseItsMark() {
        // Read in pairs of path suffix and expected line, for example "black" then "§0Black"; each
        // ring must give exactly that one line.
        String[] colours = "black §0Black crimson §4Crimson orange §6Orange pink §dPink white §fWhite red §cRed blue §9Blue green §2Green purple §5Purple yellow §eYellow".split(" ");
        for (int i = 0; i < colours.length; i += 2) {
            assertEquals(List.of(colours[i + 1]), tooltip("makluan_ring_" + colours[i]));
        }
        // The suitcase gives exactly two lines, in this order.
        assertEquals(List.of("§6§lPatreon", "§cMark §65"), tooltip("mark_5_suitcase"));
    }

    boolean wearing(int mark, String necklace, String head) {
        // Clearing first stops items from earlier calls from piling up in the necklace.
        unequip();
        for (String path : necklace.split(" ")) {
            // An empty necklace string splits into one empty entry, which is skipped; items are
            // appended to the slot's list, so several share the necklace.
            if (!path.isEmpty()) PlayerSlot.get("curios:necklace").getItems(p).add(new ItemStack(TestSuit.item(path)));
        }
        // The head slot is used only when a head path is given.
        if (!head.isEmpty()) PlayerSlot.get("curios:head").setItem(p, new ItemStack(TestSuit.item(head)));
        return Utils.isFullSuitMarks(p, mark);
    }

    @Test
    void arcReactorsInTheNecklaceCompleteMarks5And7And42() {
        assertTrue(wearing(5, "arc_reactor_tier_1 mark_5_suitcase", ""));
        assertFalse(wearing(5, "mark_5_suitcase", ""), "no reactor");
        // The right mark with the wrong tier fails, and so does a reactor worn with the other
        // mark's item.
        assertFalse(wearing(5, "arc_reactor_tier_2 mark_5_suitcase", ""), "Mark 5 takes tier 1");
        assertFalse(wearing(5, "arc_reactor_tier_1 mark_7_bracelet", ""), "a reactor without its mark");
        assertTrue(wearing(7, "arc_reactor_tier_2 mark_7_bracelet", ""));
        assertFalse(wearing(7, "arc_reactor_tier_1 mark_7_bracelet", ""));
        // Mark 42 takes its implant in the head slot and the tier 2 reactor in the necklace.
        assertTrue(wearing(42, "arc_reactor_tier_2", "mark_42_implant"));
        assertFalse(wearing(42, "", "mark_42_implant"));
        // Both reactors together still fail for mark 3.
        assertFalse(wearing(3, "arc_reactor_tier_1 arc_reactor_tier_2", ""), "only marks 5, 7 and 42");
    }
}

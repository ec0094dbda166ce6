/*
 * Checks Utils.getMkByEntity, which names the worn mark, and the power update that grants and
 * removes mark powers. Before each test, start adds a cape slot under chest and a hat slot under
 * head to Trinkets, and registers the flight, mk1_flight and mk25_flight powers. trinket writes
 * slot 0 of those inventories and chest replaces the chest equipment. powers turns the player's
 * superpower id paths into a sorted, space-joined string, so grant order doesn't affect the
 * comparison.
 */
package com.bravomex.sym_industries.fabric.util;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.computer.Suits;
import com.bravomex.sym_industries.fabric.items.SymItems;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import dev.emi.trinkets.api.TrinketsApi;
import net.fabricmc.loader.Launch;
import net.minecraft.*;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.SuperpowerUtil;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.TreeSet;

import static org.junit.jupiter.api.Assertions.*;

class UtilsTest {
    Launch.Game game;
    class_3222 player;

    @BeforeEach
    void start() throws Exception {
        game = Launch.start();
        player = game.player();
        // The slots must exist before trinket looks them up by group and name.
        TrinketsApi.addSlot("chest", "cape", 1);
        TrinketsApi.addSlot("head", "hat", 1);
        for (String p : new String[]{"flight", "mk1_flight", "mk25_flight"}) {
            PowerManager.register(new Power(Mod.getPower(p)));
        }
    }

    void trinket(String group, String slot, class_1792 item) {
        // Writes slot 0 only; tests later write class_1802.field_8162 here to take the earlier
        // item out.
        TrinketsApi.getTrinketComponent(player).orElseThrow().getInventory().get(group).get(slot).method_5447(0, new class_1799(item));
    }

    void chest(class_1792 item) {
        player.method_5673(class_1304.field_6174, new class_1799(item));
    }

    String powers() {
        // TreeSet sorts the paths and drops duplicates.
        TreeSet<String> ids = new TreeSet<>();
        SuperpowerUtil.getSuperpowerIds(player).forEach(id -> ids.add(id.method_12832()));
        return String.join(" ", ids);
    }

    @Test
    void powerUpdateGrantsAndRemovesMarkPowers() {
        TestHost.wear(game, "3");
        assertEquals("flight mk3", powers());
        chest(TestHost.item("mark_6_chestplate"));
        game.tick();
        // A mark 6 chestplate on its own gives no powers, not even flight, and the tick removes
        // mk3.
        assertEquals("", powers(), "a half-worn mark 6 gives nothing, not even flight, and mk3 goes");

        TestHost.wear(game, "1");
        // Marks 1 and 25 also get a flight power of their own beside the shared one.
        assertEquals("flight mk1 mk1_flight", powers());
        TestHost.wear(game, "25");
        assertEquals("flight mk25 mk25_flight", powers());

        TestHost.power("5");
        trinket("chest", "cape", SymItems.MARK_5_CASE);
        game.tick();
        // The mark 5 case in the cape slot gives mk5 after a tick.
        assertEquals("flight mk5", powers());
        SymProperties.MARK_5_TRANSFORM.set(player, "up");
        SymProperties.TRANSFORM_TIMER.set(player, 3);
        trinket("chest", "cape", class_1802.field_8162);
        game.tick();
        assertFalse(powers().contains("mk5"));
        assertEquals("none", SymProperties.MARK_5_TRANSFORM.get(player));
        // Taking the case out while MARK_5_TRANSFORM and TRANSFORM_TIMER are set removes mk5 and
        // puts both back to "none" and 0.
        assertEquals(0, SymProperties.TRANSFORM_TIMER.get(player));
    }

    @Test
    void markDetection() {
        assertEquals("", Utils.getMkByEntity(player));
        chest(TestHost.item("mark_3_chestplate"));
        // Both the "mark_" and "mk_" item name forms give the number.
        assertEquals("3", Utils.getMkByEntity(player));
        chest(TestHost.item("mk_33_chestplate"));
        assertEquals("33", Utils.getMkByEntity(player));
        chest(TestHost.item("titanium_chestplate"));
        assertEquals("", Utils.getMkByEntity(player));

        // A mark chestplate registered under another namespace counts only while that namespace is
        // in Mod.SYM_ADDONS; it is removed again afterwards.
        class_1792 addon = class_2378.method_10230(class_7923.field_41178, new class_2960("sym_addon_test", "mark_85_chestplate"), new class_1792(new class_1792.class_1793()));
        chest(addon);
        assertEquals("", Utils.getMkByEntity(player));
        Mod.SYM_ADDONS.add("sym_addon_test");
        assertEquals("85", Utils.getMkByEntity(player));
        Mod.SYM_ADDONS.remove("sym_addon_test");

        chest(TestHost.item("mark_3_chestplate"));
        trinket("head", "hat", TestHost.item("mark_42_implant"));
        // Order read: the cape trinket first, then the hat trinket, then the chestplate.
        assertEquals("42", Utils.getMkByEntity(player), "a trinket wins over the chestplate");
        trinket("chest", "cape", TestHost.item("mark_7_bracelet"));
        assertEquals("7", Utils.getMkByEntity(player), "the cape slot is read first");
        trinket("chest", "cape", SymItems.MARK_5_CASE);
        assertEquals("5", Utils.getMkByEntity(player));

        trinket("chest", "cape", class_1802.field_8162);
        // The path of the first equip id of suit 42 in Suits.SUITS_LIST, worn in the hat slot,
        // reads as mark 42.
        trinket("head", "hat", TestHost.item(new class_2960(Suits.SUITS_LIST.get("42").getEquip()[0]).method_12832()));
        assertEquals("42", Utils.getMkByEntity(player), "the Mark 42 the computer crafts is worn as Mark 42");
    }
}

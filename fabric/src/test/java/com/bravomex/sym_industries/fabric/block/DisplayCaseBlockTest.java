/*
 * Checks an empty-handed use of the display case, which either takes the worn suit into the case
 * or gives the stored one back. Each test starts a fresh game with the case already at CASE, and
 * click returns that tile so its stored mark and helmet damage can be read. The cases are a
 * damaged full suit, the mark 7 bracelet held in a trinket slot, and refusals.
 */
package com.bravomex.sym_industries.fabric.block;

import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.entity.tile.DisplayCaseTile;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import dev.emi.trinkets.api.TrinketsApi;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.threetag.palladium.util.PlayerSlot;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DisplayCaseBlockTest {
    static final class_2338 CASE = new class_2338(2, 0, 0);
    Launch.Game game;

    @BeforeEach
    void start() throws Exception {
        game = Launch.start();
        // Set straight into the server level, so every test begins with the case already in place
        // and no placement involved.
        game.player().method_37908().method_8652(CASE, SymBlocks.DISPLAY_CASE.method_9564(), 3);
    }

    /**
     * An empty stack means the click brings no item of its own; the tile is read again from the
     * level at CASE on every call.
     */
    DisplayCaseTile click() {
        TestHost.use(game, class_1799.field_8037, CASE);
        return (DisplayCaseTile) game.player().method_37908().method_8321(CASE);
    }

    class_1799 worn(class_1304 slot) {
        return game.player().method_6118(slot);
    }

    @Test
    void storesTheWornSuitAndGivesItBackWithItsDamage() {
        TestHost.wear(game, "3");
        // The case must store this helmet damage of 12 and put it back on the helmet it returns.
        worn(class_1304.field_6169).method_7974(12);
        DisplayCaseTile tile = click();
        assertEquals("3", tile.getMark());
        assertEquals(12, tile.getHelmetDamage());
        assertTrue(worn(class_1304.field_6169).method_7960() && worn(class_1304.field_6166).method_7960());
        // With no suit worn, a second click empties the case: the mark goes back to "" and the
        // pieces return with the damage kept.
        click();
        assertEquals("", tile.getMark());
        assertEquals(TestHost.item("mark_3_boots"), worn(class_1304.field_6166).method_7909());
        assertEquals(12, worn(class_1304.field_6169).method_7919());
    }

    @Test
    void storesTheMark7BraceletOnlyWhenTransformedUp() {
        TrinketsApi.addSlot("chest", "cape", 1);
        TrinketsApi.addSlot("head", "hat", 1);
        TestHost.power("7");
        // The bracelet goes into the chest/cape trinket slot rather than an armour slot, and two
        // ticks run before the first click, as TestHost.wear also does.
        DisplayCaseBlock.equipTrinket(game.player(), "chest", "cape", new class_1799(TestHost.item("mark_7_bracelet")));
        game.tick();
        game.tick();
        assertEquals("", click().getMark());
        // A click stores mark 7 and empties the cape slot only once MARK_7_TRANSFORM is "up".
        SymProperties.MARK_7_TRANSFORM.set(game.player(), "up");
        assertEquals("7", click().getMark());
        assertTrue(PlayerSlot.get("trinkets:chest/cape").getItems(game.player()).isEmpty());
        // After a tick, the next click puts the bracelet back as the only item in the cape slot.
        game.tick();
        assertEquals("", click().getMark());
        assertEquals(List.of(TestHost.item("mark_7_bracelet")), PlayerSlot.get("trinkets:chest/cape").getItems(game.player()).stream().map(class_1799::method_7909).toList());
    }

    @Test
    void refusesAPartialSuitAndAFullCase() {
        TestHost.power("2");
        // All four pieces are registered but only the chestplate is worn, so the click sees a
        // partial suit and keeps it on the player.
        List.of("helmet", "leggings", "boots").forEach(piece -> TestHost.item("mark_2_" + piece));
        game.player().method_5673(class_1304.field_6174, new class_1799(TestHost.item("mark_2_chestplate")));
        game.tick();
        game.tick();
        assertEquals("", click().getMark());
        assertEquals(TestHost.item("mark_2_chestplate"), worn(class_1304.field_6174).method_7909());

        TestHost.wear(game, "3");
        // A nonzero TRANSFORM_TIMER stops even a full suit from being stored; the timer is reset
        // to 0 before the click that stores mark 3.
        SymProperties.TRANSFORM_TIMER.set(game.player(), 5);
        assertEquals("", click().getMark());
        assertEquals(TestHost.item("mark_3_helmet"), worn(class_1304.field_6169).method_7909(), "a suit still transforming is kept");
        SymProperties.TRANSFORM_TIMER.set(game.player(), 0);
        click();
        // The case now holds mark 3, so clicking while wearing mark 2 keeps mark 3 inside and
        // leaves the mark 2 helmet worn.
        TestHost.wear(game, "2");
        assertEquals("3", click().getMark());
        assertEquals(TestHost.item("mark_2_helmet"), worn(class_1304.field_6169).method_7909());
    }
}

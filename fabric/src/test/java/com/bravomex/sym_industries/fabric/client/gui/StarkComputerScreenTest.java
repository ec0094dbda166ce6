/*
 * Drives the Stark computer's crafting screen from the client side. open places the computer in
 * the server and client levels and right-clicks it through Fabric's UseBlockCallback, which must
 * succeed and leave a StarkComputerScreen open. press clicks a button found by its label, while
 * give and count work on the server player's inventory. The tests cover cycling suits, resizing,
 * button textures, and crafting marks 1 and 2.
 */
package com.bravomex.sym_industries.fabric.client.gui;

import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.block.SymBlocks;
import com.bravomex.sym_industries.fabric.computer.Suits;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_2350;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StarkComputerScreenTest {
    static final class_2338 POS = new class_2338(2, 0, 0);
    Launch.Game game;

    @BeforeEach
    void start() throws Exception {
        game = Launch.start();
        // TestHost.item registers an id only when it is absent, so later calls in a test return
        // these same items.
        for (String id : "stark_access_key advanced_circuits steel_plated_titanium_plate stark_circuits mech_test_chestplate mech_test_leggings mech_test_boots mark_1_helmet mark_2_helmet".split(" ")) {
            TestHost.item(id);
        }
    }

    /** The computer stands in both levels; the client's right click runs Fabric's use listeners first. */
    StarkComputerScreen open() {
        // The block is set in both levels because the use below passes the client's player and the
        // client's level.
        game.player().method_37908().method_8652(POS, SymBlocks.STARK_COMPUTER.method_9564(), 3);
        game.client().field_1687.method_8652(POS, SymBlocks.STARK_COMPUTER.method_9564(), 3);
        // The hit is the centre of POS on its field_11036 face, as in TestHost.use, but it goes
        // straight to the Fabric event.
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(game.client().field_1724, game.client().field_1687, class_1268.field_5808, class_3965.method_17778(POS.method_46558(), class_2350.field_11036, POS));
        assertTrue(result.method_23665());
        return (StarkComputerScreen) game.client().field_1755;
    }

    void press(String label) {
        class_339 button = game.client().field_1755.method_25396().stream().map(c -> (class_339) c)
                .filter(w -> w.method_25369().getString().equals(label)).findFirst().orElseThrow();
        // Clicks at x+1, y+1 with button 0, so the point lies inside the button, and the screen
        // must report the click as handled.
        assertTrue(game.client().field_1755.method_25402(button.method_46426() + 1, button.method_46427() + 1, 0));
    }

    void give(class_1792 item, int count) {
        game.player().method_7270(new class_1799(item, count));
    }

    int count(class_1792 item) {
        class_1661 inventory = game.player().method_31548();
        int n = 0;
        // Adds up the counts of every slot holding the item, so split stacks count together and an
        // absent item gives 0.
        for (int i = 0; i < inventory.method_5439(); i++) {
            n += inventory.method_5438(i).method_7909() == item ? inventory.method_5438(i).method_7947() : 0;
        }
        return n;
    }

    void giveMark1Recipe() {
        for (class_1792 leather : new class_1792[]{class_1802.field_8267, class_1802.field_8577, class_1802.field_8570, class_1802.field_8370}) {
            give(leather, 1);
        }
        give(TestHost.item("stark_access_key"), 1);
        give(TestHost.item("advanced_circuits"), 10);
        give(TestHost.item("steel_plated_titanium_plate"), 4);
    }

    @Test
    void arrowsCycleTheSuitsAndCraftMakesTheSelectedOne() {
        StarkComputerScreen screen = open();
        // Selection starts at Mark 1: >>> gives Mark 2, two <<< wrap past Mark 1 to Mark 42, and
        // >>> from Mark 42 wraps back to Mark 1.
        press(">>>");
        assertSame(Suits.MARK_2, screen.selectedSuit);
        press("<<<");
        press("<<<");
        assertSame(Suits.MARK_42, screen.selectedSuit);
        press(">>>");
        assertSame(Suits.MARK_1, screen.selectedSuit);
        press(">>>");
        // A resize while Mark 2 is selected resets the selection to Mark 1, so the next >>> gives
        // Mark 2 again.
        screen.method_25423(game.client(), 320, 240);
        press(">>>");
        assertSame(Suits.MARK_2, screen.selectedSuit, "a resize starts again from Mark 1");
        press("<<<");

        List<class_2960> textures = new ArrayList<>();
        // A SymButton with another texture is built and thrown away, yet the screen's first child
        // must still draw only blank.png.
        new SymButton(0, 0, 20, 20, class_2561.method_43470(""), new class_2960("sym_industries:textures/other.png"), 256, 256, button -> {});
        ((class_339) screen.method_25396().get(0)).method_25394(new class_332() {
            @Override
            public void method_25290(class_2960 texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
                textures.add(texture);
            }
        }, 0, 0, 0);
        assertEquals(List.of(new class_2960("sym_industries:textures/blank.png")), textures, "each button keeps its own texture");

        giveMark1Recipe();
        // Three circuits beyond the recipe's 10 must remain after crafting, which shows exactly 10
        // are taken.
        game.player().method_7270(new class_1799(TestHost.item("advanced_circuits"), 3));
        press("CRAFT");
        assertEquals(0, count(class_1802.field_8267));
        assertEquals(3, count(TestHost.item("advanced_circuits")));
        assertEquals(1, count(TestHost.item("mark_1_helmet")));
        // Crafting mark 1 also grants the mk1 achievement and sets LAST_CRAFTED_MARK to 1.
        assertTrue(Utils.isAchievement(game.player(), "sym_industries:mk1"));
        assertEquals(1, SymProperties.LAST_CRAFTED_MARK.get(game.player()));
    }

    @Test
    void craftNeedsTheItemsAndThePreviousMark() {
        open();
        // With only the access key, crafting mark 1 gives no helmet and no achievement.
        give(TestHost.item("stark_access_key"), 1);
        press("CRAFT");
        assertEquals(0, count(TestHost.item("mark_1_helmet")));
        assertFalse(Utils.isAchievement(game.player(), "sym_industries:mk1"));

        press(">>>");
        for (String id : "mech_test_chestplate mech_test_leggings mech_test_boots".split(" ")) {
            give(TestHost.item(id), 1);
        }
        give(TestHost.item("stark_circuits"), 4);
        give(TestHost.item("steel_plated_titanium_plate"), 4);
        // Mark 2's items alone are not enough: nothing is made and all 4 stark circuits stay until
        // the mk1 achievement is granted.
        press("CRAFT");
        assertEquals(0, count(TestHost.item("mark_2_helmet")));
        assertEquals(4, count(TestHost.item("stark_circuits")));
        Utils.grantAchievement(game.player(), "sym_industries:mk1");
        press("CRAFT");
        assertEquals(1, count(TestHost.item("mark_2_helmet")));
        assertEquals(2, SymProperties.LAST_CRAFTED_MARK.get(game.player()));
    }
}

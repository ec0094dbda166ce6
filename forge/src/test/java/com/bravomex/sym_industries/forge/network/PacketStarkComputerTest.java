/*
 * Drives Stark computer crafting, both through its screen and through PacketStarkComputer.handle,
 * and checks the ingredients taken, the armor given, the achievement and LAST_CRAFTED_MARK. It
 * also checks how the screen's arrows step through the suits and which texture a button draws.
 * give() fills an inventory from "path=count" entries, count() totals one item over every slot,
 * and press() clicks each widget whose message matches a label. The first test opens the screen by
 * using the computer block from the client and keeps pressing on that screen, so the Mark 2 step
 * depends on the Mark 1 step before it.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.block.SymBlocks;
import com.bravomex.sym_industries.forge.client.gui.StarkComputerScreen;
import com.bravomex.sym_industries.forge.client.gui.SymButton;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.Launch;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PacketStarkComputerTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.start();
    }

    static void give(ServerPlayer p, String recipe) {
        for (String entry : recipe.split(" ")) {
            String[] e = entry.split("=");
            // Each entry is path=count; for example, "stark_circuits=4" adds 4 stark circuits, and
            // an entry without "=" throws on e[1].
            p.m_150109_().m_36054_(new ItemStack(TestSuit.item(e[0]), Integer.parseInt(e[1])));
        }
    }

    static int count(ServerPlayer p, Item item) {
        Inventory inv = p.m_150109_();
        int n = 0;
        // Adds a slot's count only when the slot holds that same item.
        for (int i = 0; i < inv.m_6643_(); i++) n += inv.m_8020_(i).m_41720_() == item ? inv.m_8020_(i).m_41613_() : 0;
        return n;
    }

    static void press(StarkComputerScreen screen, String label) {
        for (AbstractWidget w : screen.m_6702_()) {
            // Presses every widget with the label and casts it to AbstractButton, so a label must
            // belong only to buttons.
            if (w.m_6035_().getString().equals(label)) ((AbstractButton) w).m_5691_();
        }
    }

    /**
     * The Mark 2 recipe: three mech test pieces, an access key, 4 stark circuits and 4 plates.
     */
    static final String MARK_2 = "mech_test_chestplate=1 mech_test_leggings=1 mech_test_boots=1 stark_access_key=1 stark_circuits=4 steel_plated_titanium_plate=4";

    @Test
    void theComputersScreenCraftsMark1ThenMark2() {
        ServerPlayer p = Launch.player();
        for (String piece : new String[]{"helmet", "chestplate", "leggings", "boots"}) {
            TestSuit.item("mark_1_" + piece);
            TestSuit.item("mark_2_" + piece);
        }
        for (Item leather : new Item[]{Items.f_42407_, Items.f_42408_, Items.f_42462_, Items.f_42463_}) p.m_150109_().m_36054_(new ItemStack(leather));
        give(p, "stark_access_key=1 advanced_circuits=12 steel_plated_titanium_plate=4");

        // Using the computer block's state from the client opens StarkComputerScreen as the
        // current screen, which is asserted next.
        SymBlocks.STARK_COMPUTER.get().m_49966_().m_60664_(Launch.client().f_91073_, Launch.localPlayer(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(0, 64, 0), false));
        StarkComputerScreen screen = assertInstanceOf(StarkComputerScreen.class, Launch.client().f_91080_);
        press(screen, "CRAFT");
        // 12 advanced circuits were given and 2 remain, so Mark 1 took 10.
        assertEquals(2, count(p, TestSuit.item("advanced_circuits")), "10 of 12 taken");
        assertEquals(0, count(p, Items.f_42408_) + count(p, TestSuit.item("stark_access_key")) + count(p, TestSuit.item("steel_plated_titanium_plate")));
        assertEquals(1, count(p, TestSuit.item("mark_1_chestplate")));
        assertEquals(1, count(p, TestSuit.item("mark_1_boots")));
        assertTrue(Utils.isAchievement(p, "sym_industries:mk1"));
        assertEquals(1, SymProperties.LAST_CRAFTED_MARK.get(p));

        give(p, MARK_2);
        // One step forward from Mark 1 selects Mark 2 before crafting.
        press(screen, ">>>");
        assertEquals("Mark 2", screen.selectedSuit.getName());
        press(screen, "CRAFT");
        assertEquals(1, count(p, TestSuit.item("mark_2_helmet")));
        assertEquals(0, count(p, TestSuit.item("stark_circuits")));
        assertTrue(Utils.isAchievement(p, "sym_industries:mk2"));
        assertEquals(2, SymProperties.LAST_CRAFTED_MARK.get(p));
    }

    @Test
    void nothingIsCraftedWithoutTheItemsOrThePrerequisiteMark() {
        ServerPlayer p = Launch.server().addPlayer("Crafter", 0);
        give(p, MARK_2);
        // Handled directly for Mark 2 without the mk1 achievement, so the 4 stark circuits stay.
        new PacketStarkComputer(2, new ArrayList<>()).handle(() -> p);
        assertEquals(4, count(p, TestSuit.item("stark_circuits")), "no Mark 1 crafted yet");
        assertFalse(Utils.isAchievement(p, "sym_industries:mk2"));

        Utils.grantAchievement(p, "sym_industries:mk1");
        // Slot 0 holds the first given entry, the mech test chestplate; emptying it leaves Mark 2
        // short.
        p.m_150109_().m_6836_(0, ItemStack.f_41583_);
        new PacketStarkComputer(2, new ArrayList<>()).handle(() -> p);
        assertEquals(4, count(p, TestSuit.item("stark_circuits")), "the chestplate is missing");
        assertFalse(Utils.isAchievement(p, "sym_industries:mk2"));
        // Neither refusal changed LAST_CRAFTED_MARK from 0.
        assertEquals(0, SymProperties.LAST_CRAFTED_MARK.get(p));

        give(p, "mech_test_chestplate=1");
        new PacketStarkComputer(2, new ArrayList<>()).handle(() -> p);
        assertTrue(Utils.isAchievement(p, "sym_industries:mk2"));
        Launch.server().removePlayer(p);
    }

    @Test
    void theScreensArrowsRunThroughThe13SuitsAndWrapAround() {
        StarkComputerScreen screen = new StarkComputerScreen();
        Launch.client().m_91152_(screen);
        // Going back from the first suit wraps to the last, id 13, Mark 42; two steps forward then
        // wrap through Mark 1 to Mark 2.
        press(screen, "<<<");
        assertEquals(13, screen.selectedSuitId);
        assertEquals("Mark 42", screen.selectedSuit.getName());
        press(screen, ">>>");
        press(screen, ">>>");
        assertEquals("Mark 2", screen.selectedSuit.getName());
        // Six more steps take position 2 to position 8, Mark 17.
        for (int i = 0; i < 6; i++) press(screen, ">>>");
        assertEquals("Mark 17", screen.selectedSuit.getName(), "position 8");
        // Initialising again at 320 by 240 resets the selection to Mark 1, so one step forward
        // gives Mark 2.
        screen.m_6575_(Launch.client(), 320, 240);
        press(screen, ">>>");
        assertEquals("Mark 2", screen.selectedSuit.getName(), "a resize starts again from Mark 1");

        List<ResourceLocation> textures = new ArrayList<>();
        // Builds another SymButton with a different texture before drawing, so the assertion can
        // show it did not change the first button's texture.
        new SymButton(0, 0, 20, 20, Component.m_237113_(""), new ResourceLocation("sym_industries:textures/other.png"), 256, 256, button -> {}) {};
        // This GuiGraphics records each texture passed to m_280163_ instead of drawing it.
        screen.m_6702_().get(0).m_88315_(new GuiGraphics() {
            @Override
            public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
                textures.add(texture);
            }
        }, 0, 0, 0);
        assertEquals(List.of(new ResourceLocation("sym_industries:textures/blank.png")), textures, "each button keeps its own texture");
    }
}

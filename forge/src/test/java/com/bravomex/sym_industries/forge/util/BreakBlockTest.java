/*
 * Breaks blocks as a survival player named "Miner" and compares the item drops, each written as
 * "item id@damage". `breakBlock` always uses the same position: it places the state there, puts
 * the tool in the main hand and records the entities already present. It then breaks the block
 * through the player's game mode, requires the spot to be air, and collects and removes only the
 * item entities that are new. `block` finds an ore by path in the block registry and registers a
 * plain `Block` under that id when none exists, so the lookup always returns a block. `reset`
 * empties the main hand and restores survival mode after each test.
 */
package com.bravomex.sym_industries.forge.util;

import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.block.DisplayCaseBlock;
import com.bravomex.sym_industries.forge.block.SymBlocks;
import com.bravomex.sym_industries.forge.entity.tile.DisplayCaseTile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.Launch;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class BreakBlockTest {
    static Block titaniumOre;
    static ServerPlayer p;

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
        p = Launch.server().addPlayer("Miner", 0);
        titaniumOre = block("titanium_ore");
    }

    static Block block(String path) {
        ResourceLocation id = new ResourceLocation("sym_industries", path);
        // Registers only when the id is absent, so a second call with the same path returns the
        // block registered by the first one.
        return BuiltInRegistries.f_256975_.m_7804_(id) ? BuiltInRegistries.f_256975_.m_7745_(id) : BuiltInRegistries.f_256975_.register(id, new Block(BlockBehaviour.Properties.m_284310_()));
    }

    @AfterAll
    static void leave() {
        // The added player is removed after all tests, so it does not stay on the shared server.
        Launch.server().removePlayer(p);
    }

    @AfterEach
    void reset() {
        p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        p.m_143403_(GameType.SURVIVAL);
    }

    /** The player breaks the block set at pos; returns the items dropped (and takes them out of the world). */
    List<String> breakBlock(BlockState state, ItemStack tool) {
        // Every call overwrites this one position, so successive breaks do not depend on earlier
        // blocks.
        BlockPos pos = new BlockPos(230, 70, 0);
        p.m_9236_().m_46597_(pos, state);
        p.m_21008_(InteractionHand.MAIN_HAND, tool);
        // Snapshot of the entities that exist before the break; only item entities outside it
        // count as drops.
        List<Entity> before = new ArrayList<>(p.m_9236_().entities());
        // The break must report success, and the next line requires the position to be air
        // afterwards.
        assertTrue(p.f_8941_.m_9280_(pos));
        assertTrue(p.m_9236_().m_8055_(pos).m_60795_());
        List<String> drops = new ArrayList<>();
        // Iterates over a copy, because removing entities while walking the level's own collection
        // would change it mid-loop.
        for (Entity e : new ArrayList<>(p.m_9236_().entities())) {
            if (e instanceof ItemEntity item && !before.contains(e)) {
                // The item id and its damage value joined by "@", e.g. a mark 3 helmet with damage
                // 5 gives "sym_industries:mark_3_helmet@5".
                drops.add(item.m_32055_().m_41720_() + "@" + item.m_32055_().m_41773_());
                // Drops are taken out so they do not pile up in the level across calls.
                p.m_9236_().removeEntity(e);
            }
        }
        return drops;
    }

    @Test
    void oresDropOnlyForAPickaxeAndSilkTouchKeepsTheOre() {
        ItemStack silk = new ItemStack(Items.f_42390_);
        // Silk touch at level 1 is written onto this stack; it serves as the silk-touch tool for
        // every ore below.
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44985_, 1), silk);
        // Pairs of block path and expected normal drop, read two at a time: e.g. "titanium_ore"
        // gives "titanium_raw", while "titanium_block" drops itself.
        String[] ores = ("titanium_ore titanium_raw deepslate_titanium_ore titanium_raw nickel_ore nickel deepslate_nickel_ore nickel"
                + " crystalline_carbon_filament carbon_filament titanium_block titanium_block").split(" ");
        for (int i = 0; i < ores.length; i += 2) {
            TestSuit.item(ores[i]);
            TestSuit.item(ores[i + 1]);
            // The normal tool yields the paired drop, and the silk-touch stack on the next line
            // yields the block itself.
            assertEquals(List.of("sym_industries:" + ores[i + 1] + "@0"), breakBlock(block(ores[i]).m_49966_(), new ItemStack(Items.f_42395_)));
            assertEquals(List.of("sym_industries:" + ores[i] + "@0"), breakBlock(block(ores[i]).m_49966_(), silk), "silk touch");
        }
        // An empty hand and a non-tool item (raw titanium) both drop nothing from the ore.
        assertEquals(List.of(), breakBlock(titaniumOre.m_49966_(), ItemStack.f_41583_), "no pickaxe");
        assertEquals(List.of(), breakBlock(titaniumOre.m_49966_(), new ItemStack(TestSuit.item("titanium_raw"))), "not a pickaxe");
    }

    @Test
    void theMachinesDropWithAnyToolAndTheCaseAlsoItsSuit() {
        // The machines and the empty case drop themselves even with an empty hand.
        assertEquals(List.of("sym_industries:stark_computer@0"), breakBlock(SymBlocks.STARK_COMPUTER.get().m_49966_(), ItemStack.f_41583_));
        assertEquals(List.of("sym_industries:mark_3_construction@0"), breakBlock(SymBlocks.MK3_CONSTRUCTION.get().m_49966_(), ItemStack.f_41583_));
        assertEquals(List.of("sym_industries:display_case@0"), breakBlock(SymBlocks.DISPLAY_CASE.get().m_49966_(), ItemStack.f_41583_));

        for (String piece : new String[]{"helmet", "chestplate", "leggings", "boots"}) TestSuit.item("mark_3_" + piece);
        BlockPos pos = new BlockPos(230, 70, 0);
        // `MARK_ID` 3 gives the placed case a mark 3 suit; the tile read next holds a damage value
        // for each of the four pieces.
        p.m_9236_().m_46597_(pos, SymBlocks.DISPLAY_CASE.get().m_49966_().m_61124_(DisplayCaseBlock.MARK_ID, 3));
        DisplayCaseTile tile = (DisplayCaseTile) p.m_9236_().m_7702_(pos);
        tile.setHelmetDamage(5);
        tile.setChestDamage(6);
        tile.setLegsDamage(7);
        tile.setBootsDamage(8);
        // The case drops first, then helmet, chestplate, leggings and boots, each keeping the
        // damage set on the tile (5, 6, 7, 8).
        assertEquals(List.of("sym_industries:display_case@0", "sym_industries:mark_3_helmet@5", "sym_industries:mark_3_chestplate@6",
                "sym_industries:mark_3_leggings@7", "sym_industries:mark_3_boots@8"), breakBlock(p.m_9236_().m_8055_(pos), new ItemStack(Items.f_42385_)));

        TestSuit.item("mark_42_implant");
        // With no damage set, a mark 42 case drops its implant and a mark 5 case drops its
        // suitcase, both at damage 0.
        assertEquals(List.of("sym_industries:display_case@0", "sym_industries:mark_42_implant@0"), breakBlock(SymBlocks.DISPLAY_CASE.get().m_49966_().m_61124_(DisplayCaseBlock.MARK_ID, 42), ItemStack.f_41583_));
        assertEquals(List.of("sym_industries:display_case@0", "sym_industries:mark_5_suitcase@0"), breakBlock(SymBlocks.DISPLAY_CASE.get().m_49966_().m_61124_(DisplayCaseBlock.MARK_ID, 5), ItemStack.f_41583_));
    }

    @Test
    void nothingDropsInCreative() {
        // In creative mode neither an ore mined with a tool nor a machine drops anything.
        p.m_143403_(GameType.CREATIVE);
        assertEquals(List.of(), breakBlock(titaniumOre.m_49966_(), new ItemStack(Items.f_42385_)));
        assertEquals(List.of(), breakBlock(SymBlocks.STARK_COMPUTER.get().m_49966_(), ItemStack.f_41583_));
    }
}

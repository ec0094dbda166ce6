/*
 * Collects every item of the sym_industries namespace into a single DeferredRegister. Each public
 * constant queues one supplier under a string id through the register helper. The suppliers
 * construct nothing while this class loads; ITEMS calls them later, when it performs registration.
 * The block items fetch their blocks from SymBlocks inside those suppliers, so the blocks are
 * looked up only at that time.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.block.SymBlocks;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SymItems {
    /**
     * This field must stay above the item constants, because static fields initialise in textual
     * order. If it moved below them, register would read a null ITEMS.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "sym_industries");



    /**
     * The body is empty, and calling it only forces this class to initialise. That runs every
     * static field below and so queues all entries on ITEMS.
     */
    public static void init(){

    }

    /**
     * Each ring passes a colour key that MakluanRingItem uses for both its tooltip and its texture
     * file. The second argument is the registry path under sym_industries.
     */
    public static final RegistryObject<Item> MAKLUAN_RING_BLACK = register(() -> new MakluanRingItem("black"),"makluan_ring_black");
    public static final RegistryObject<Item> MAKLUAN_RING_CRIMSON = register(() -> new MakluanRingItem("crimson"),"makluan_ring_crimson");
    public static final RegistryObject<Item> MAKLUAN_RING_ORANGE = register(() -> new MakluanRingItem("orange"),"makluan_ring_orange");
    public static final RegistryObject<Item> MAKLUAN_RING_PINK = register(() -> new MakluanRingItem("pink"),"makluan_ring_pink");
    public static final RegistryObject<Item> MAKLUAN_RING_WHITE = register(() -> new MakluanRingItem("white"), "makluan_ring_white");
    public static final RegistryObject<Item> MAKLUAN_RING_RED = register(() -> new MakluanRingItem("red"), "makluan_ring_red");
    public static final RegistryObject<Item> MAKLUAN_RING_BLUE = register(() -> new MakluanRingItem("blue"), "makluan_ring_blue");
    public static final RegistryObject<Item> MAKLUAN_RING_GREEN = register(() -> new MakluanRingItem("green"), "makluan_ring_green");
    public static final RegistryObject<Item> MAKLUAN_RING_PURPLE = register(() -> new MakluanRingItem("purple"), "makluan_ring_purple");
    public static final RegistryObject<Item> MAKLUAN_RING_YELLOW = register(() -> new MakluanRingItem("yellow"), "makluan_ring_yellow");

    /**
     * These items take no block and no arguments, and each id is independent of its class name.
     */
    public static final RegistryObject<Item> ARC_REACTOR = register(() -> new ArcReactorItem(), "arc_reactor_tier_1");
    public static final RegistryObject<Item> NANITES = register(() -> new NanitiesItem(), "nanites");
    public static final RegistryObject<Item> EXTREMIS = register(() -> new ExtremisItem(), "extremis");
    public static final RegistryObject<Item> MARK_5_CASE = register(() -> new Mark5CaseItem(), "mark_5_suitcase");
    public static final RegistryObject<Item> ARC_REACTOR_2 = register(() -> new ArcReactor2Item(), "arc_reactor_tier_2");
    public static final RegistryObject<Item> ARC_REACTOR_CORE = register(() -> new ArcReactorCoreItem(), "arc_reactor_core");

    /**
     * SymBlocks.MK3_CONSTRUCTION.get() is called inside the supplier, so the block is read only
     * when ITEMS runs it, and that block must already be registered by then.
     */
    public static final RegistryObject<Item> MK3_CONSTRUCTION = register(() -> new Mk3ConstructionItem(SymBlocks.MK3_CONSTRUCTION.get()), "mark_3_construction");

    /**
     * This entry is built as a GeoBlockItem that uses "display_case" as both the model name and
     * the texture name passed to its renderer.
     */
    public static final RegistryObject<Item> DISPLAY_CASE = register(() -> new GeoBlockItem(SymBlocks.DISPLAY_CASE.get(), "display_case", "display_case"), "display_case");

    /**
     * As with the construction item, the block is fetched only when the supplier runs.
     */
    public static final RegistryObject<Item> STARK_COMPUTER = register(() -> new StarkComputerItem(SymBlocks.STARK_COMPUTER.get()), "stark_computer");


    /**
     * Wraps ITEMS.register by passing the id and keeping the supplier without calling it. The
     * returned RegistryObject is typed as Item whatever T is, so callers must cast to reach
     * subclass members. Ids must be distinct within ITEMS.
     */
    public static <T extends Item> RegistryObject<Item> register(Supplier<T> item, String id) {
        return ITEMS.register(id,item);
    }
}

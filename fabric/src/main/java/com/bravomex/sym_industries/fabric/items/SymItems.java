package com.bravomex.sym_industries.fabric.items;

import com.bravomex.sym_industries.fabric.block.SymBlocks;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Every item of the mod, registered into class_7923.field_41178 under sym_industries:<id> as this
 * class loads.
 */
public class SymItems {

    /**
     * The string given to MakluanRingItem selects both tooltip colour and texture file.
     */
    public static final class_1792 MAKLUAN_RING_BLACK = register(new MakluanRingItem("black"), "makluan_ring_black");
    public static final class_1792 MAKLUAN_RING_CRIMSON = register(new MakluanRingItem("crimson"), "makluan_ring_crimson");
    public static final class_1792 MAKLUAN_RING_ORANGE = register(new MakluanRingItem("orange"), "makluan_ring_orange");
    public static final class_1792 MAKLUAN_RING_PINK = register(new MakluanRingItem("pink"), "makluan_ring_pink");
    public static final class_1792 MAKLUAN_RING_WHITE = register(new MakluanRingItem("white"), "makluan_ring_white");
    public static final class_1792 MAKLUAN_RING_RED = register(new MakluanRingItem("red"), "makluan_ring_red");
    public static final class_1792 MAKLUAN_RING_BLUE = register(new MakluanRingItem("blue"), "makluan_ring_blue");
    public static final class_1792 MAKLUAN_RING_GREEN = register(new MakluanRingItem("green"), "makluan_ring_green");
    public static final class_1792 MAKLUAN_RING_PURPLE = register(new MakluanRingItem("purple"), "makluan_ring_purple");
    public static final class_1792 MAKLUAN_RING_YELLOW = register(new MakluanRingItem("yellow"), "makluan_ring_yellow");

    public static final class_1792 ARC_REACTOR = register(new ArcReactorItem(), "arc_reactor_tier_1");
    public static final class_1792 NANITES = register(new NanitiesItem(), "nanites");
    public static final class_1792 EXTREMIS = register(new ExtremisItem(), "extremis");
    public static final class_1792 MARK_5_CASE = register(new Mark5CaseItem(), "mark_5_suitcase");
    public static final class_1792 ARC_REACTOR_2 = register(new ArcReactor2Item(), "arc_reactor_tier_2");
    public static final class_1792 ARC_REACTOR_CORE = register(new ArcReactorCoreItem(), "arc_reactor_core");

    /**
     * Reading SymBlocks loads it first, so the blocks are registered before their items.
     */
    public static final class_1792 MK3_CONSTRUCTION = register(new Mk3ConstructionItem(SymBlocks.MK3_CONSTRUCTION), "mark_3_construction");
    public static final class_1792 DISPLAY_CASE = register(new GeoBlockItem(SymBlocks.DISPLAY_CASE, "display_case", "display_case"), "display_case");
    public static final class_1792 STARK_COMPUTER = register(new StarkComputerItem(SymBlocks.STARK_COMPUTER), "stark_computer");

    /**
     * Empty: calling it loads this class, which runs the registrations above.
     */
    public static void init() {

    }

    /**
     * Registers at once and returns the item; id must differ from every other entry.
     */
    public static <T extends class_1792> T register(T item, String id) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("sym_industries", id), item);
    }
}

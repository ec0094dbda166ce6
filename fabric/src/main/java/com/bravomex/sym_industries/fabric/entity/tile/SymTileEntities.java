package com.bravomex.sym_industries.fabric.entity.tile;

import com.bravomex.sym_industries.fabric.block.SymBlocks;

import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Each block entity type is tied to one block from SymBlocks and registered into
 * class_7923.field_41181 as this class loads (which loads SymBlocks first).
 */
public class SymTileEntities {
    public static final class_2591<Mk3ConstructionTile> MK_3_CONSTRUCTION = register("mk3_construction", class_2591.class_2592.method_20528(Mk3ConstructionTile::new, SymBlocks.MK3_CONSTRUCTION).method_11034(null));
    public static final class_2591<StarkComputerTile> STARK_COMPUTER = register("stark_computer", class_2591.class_2592.method_20528(StarkComputerTile::new, SymBlocks.STARK_COMPUTER).method_11034(null));
    public static final class_2591<DisplayCaseTile> DISPLAY_CASE = register("display_case", class_2591.class_2592.method_20528(DisplayCaseTile::new, SymBlocks.DISPLAY_CASE).method_11034(null));

    /**
     * Empty: calling it loads this class, which runs the registrations above.
     */
    public static void init() {

    }

    public static <T extends class_2586> class_2591<T> register(String id, class_2591<T> type) {
        return class_2378.method_10230(class_7923.field_41181, new class_2960("sym_industries", id), type);
    }
}

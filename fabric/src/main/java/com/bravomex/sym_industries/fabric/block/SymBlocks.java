/*
 * Creates and registers the mod's three blocks in the block registry under the sym_industries
 * namespace when the class initialises. Each block uses a copy of stone's settings made
 * non-opaque, and none gets a block item.
 */
package com.bravomex.sym_industries.fabric.block;

import com.bravomex.sym_industries.fabric.items.SymItems;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

@SuppressWarnings("unused")
public class SymBlocks {
    public static final class_2248 MK3_CONSTRUCTION = register(new Mk3ConstructionBlock(class_4970.class_2251.method_9630(class_2246.field_10340).method_22488()), "mark_3_construction", false);
    public static final class_2248 STARK_COMPUTER = register(new StarkComputerBlock(class_4970.class_2251.method_9630(class_2246.field_10340).method_22488()), "stark_computer", false);
    public static final class_2248 DISPLAY_CASE = register(new DisplayCaseBlock(class_4970.class_2251.method_9630(class_2246.field_10340).method_22488()), "display_case", false);


    /**
     * Registers the block under sym_industries:id and returns the registered instance, making the
     * item form only when shouldRegisterItem is true; register(block, "display_case", false), for
     * example, gives sym_industries:display_case with no item.
     */
    public static class_2248 register(class_2248 block, String id, boolean shouldRegisterItem) {
        class_2960 blockID = new class_2960("sym_industries", id);
        class_2248 registeredBlock = class_2378.method_10230(class_7923.field_41175, blockID, block);
        if (shouldRegisterItem) {
            registerBlockItem(id, block);
        }
        return registeredBlock;
    }

    /**
     * Wraps the block in a BlockItem with default settings and registers it through SymItems under
     * the same id.
     */
    private static <T extends class_2248> class_1792 registerBlockItem(String name, class_2248 block) {
        return SymItems.register(new class_1747(block, new class_1792.class_1793()), name);
    }

    /**
     * Has no body; calling it still makes the JVM initialise this class, which runs the three
     * static registrations.
     */
    public static void init() {

    }
}

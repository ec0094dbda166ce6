/*
 * Defines the Mark 3 construction block, a horizontally facing block whose state carries only
 * FACING and which creates one Mk3ConstructionTile per placed block.
 */
package com.bravomex.sym_industries.fabric.block;

import com.bravomex.sym_industries.fabric.entity.tile.Mk3ConstructionTile;

import net.minecraft.class_1750;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

@SuppressWarnings("ConstantConditions")
public class Mk3ConstructionBlock extends class_2237 {
    public static final class_2753 FACING = class_2741.field_12481;
    public Mk3ConstructionBlock(class_4970.class_2251 pProperties) {
        super(pProperties.method_36557(0.5F));
        // Unplaced states default to facing north.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_2464 method_9604(class_2680 pState) {
        // Uses the animated block-entity render type rather than a plain model.
        return class_2464.field_11456;
    }

    @Override
    public class_2586 method_10123(class_2338 pPos, class_2680 pState) {
        return new Mk3ConstructionTile(pPos, pState);
    }

    @Override
    public class_2680 method_9605(class_1750 pContext) {
        // Faces opposite the player's horizontal look direction, so its front turns toward whoever
        // places it; a player looking east gets a block facing west.
        return this.method_9564().method_11657(FACING, pContext.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
        pBuilder.method_11667(FACING);
    }
}

/*
 * Defines the Stark computer block, a horizontally facing block backed by a StarkComputerTile.
 * Unlike the other blocks here, placement turns its facing a quarter-turn clockwise from the
 * player's look direction. It handles rotation by rotating FACING.
 */
package com.bravomex.sym_industries.fabric.block;

import com.bravomex.sym_industries.fabric.entity.tile.StarkComputerTile;

import net.minecraft.class_1750;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

public class StarkComputerBlock extends class_2237 {
    public static final class_2753 FACING = class_2383.field_11177;
    public StarkComputerBlock(class_4970.class_2251 pProperties) {
        super(pProperties.method_36557(1.0F).method_45477());
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_2464 method_9604(class_2680 pState) {
        return class_2464.field_11456;
    }


    public class_2680 method_9605(class_1750 pContext) {
        // Clockwise from the player's horizontal facing: a player looking north places it facing
        // east.
        return this.method_9564().method_11657(FACING, pContext.method_8042().method_10170());
    }

    @Override
    public class_2586 method_10123(class_2338 pPos, class_2680 pState) {
        return new StarkComputerTile(pPos, pState);
    }

    @Override @SuppressWarnings("deprecation")
    public class_2680 method_9598(class_2680 pState, class_2470 pRotation) {
        // The stored facing is mapped through the rotation; for example, a clockwise 90 rotation
        // turns north into east.
        return pState.method_11657(FACING, pRotation.method_10503(pState.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
        pBuilder.method_11667(FACING);
    }
}

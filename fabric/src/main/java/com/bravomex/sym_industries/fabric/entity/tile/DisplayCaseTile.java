/*
 * Block entity for the display case that stores one mark id and four integer armor damage values,
 * one per slot. method_11007 writes them to NBT under "mark", "helmet", "chest", "legs" and
 * "boots" and method_11014 reads them back; method_16887 reuses that data for the client update
 * tag and method_38235 sends it in a block entity packet. Setters mark the entity dirty, but only
 * setMark also triggers a block update.
 */
package com.bravomex.sym_industries.fabric.entity.tile;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block entity holding the stored mark ("" when empty) and the four armor damages. All are saved
 * and sent to clients, where DisplayCaseRenderer draws the stored suit.
 */
public class DisplayCaseTile extends class_2586 implements GeoBlockEntity {

    /**
     * GeckoLib per-instance animation cache, returned by getAnimatableInstanceCache; no
     * controllers are registered.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private String mark = "";
    private int helmet = 0;
    private int chest = 0;
    private int legs = 0;
    private int boots = 0;

    public DisplayCaseTile(class_2338 pos, class_2680 blockState) {
        super(SymTileEntities.DISPLAY_CASE, pos, blockState);
    }

    /**
     * Keys must match those written in method_11007.
     */
    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        // method_10558 and method_10550 give "" and 0 for missing keys, so a tag without these
        // entries loads as an empty case with no damage.
        this.mark = tag.method_10558("mark");
        this.helmet = tag.method_10550("helmet");
        this.chest = tag.method_10550("chest");
        this.legs = tag.method_10550("legs");
        this.boots = tag.method_10550("boots");
    }

    @Override
    protected void method_11007(class_2487 tag) {
        super.method_11007(tag);
        tag.method_10582("mark", this.mark);
        tag.method_10569("helmet", this.helmet);
        tag.method_10569("chest", this.chest);
        tag.method_10569("legs", this.legs);
        tag.method_10569("boots", this.boots);
    }

    public String getMark() {
        return this.mark;
    }

    /**
     * Also sends a block update, so clients see the new mark at once.
     */
    public void setMark(String mark) {
        this.mark = mark;
        this.method_5431();
        if (this.method_10997() != null) {
            // Passing the same state as old and new with flag 3 notifies neighbours and sends the
            // change to clients without altering the block.
            this.method_10997().method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
        }
    }

    public void setHelmetDamage(int amount) {
        // Unlike setMark, the damage setters only mark the entity dirty and send no block update,
        // so a changed value alone is not pushed to clients here.
        this.helmet = amount;
        this.method_5431();
    }

    public void setChestDamage(int amount) {
        this.chest = amount;
        this.method_5431();
    }

    public void setLegsDamage(int amount) {
        this.legs = amount;
        this.method_5431();
    }

    public void setBootsDamage(int amount) {
        this.boots = amount;
        this.method_5431();
    }

    public int getHelmetDamage() {
        return this.helmet;
    }

    public int getChestDamage() {
        return this.chest;
    }

    public int getLegsDamage() {
        return this.legs;
    }

    public int getBootsDamage() {
        return this.boots;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        // method_38244 builds its tag through method_11007, so the client receives the mark and
        // all four damages.
        return this.method_38244();
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}

/*
 * Implements a display case that stores and returns an Iron Man suit mark on main-hand use, backed
 * by a DisplayCaseTile holding the mark id and four armor damage values. If Utils.isFullSuit
 * reports a full suit, the case is empty and the transform timer is at or below zero, the mark is
 * stored. Armor marks have their damage recorded and all four armor slots emptied, while marks 5,
 * 7 and 42 are taken from their trinket slots. Using the case while it holds a mark gives the suit
 * back, either into the trinket slot or as armor with the saved damage, provided the target slots
 * are empty. The mark is then cleared.
 */
package com.bravomex.sym_industries.fabric.block;

import com.bravomex.sym_industries.fabric.entity.tile.DisplayCaseTile;
import com.bravomex.sym_industries.fabric.items.SymItems;
import com.bravomex.sym_industries.fabric.util.IronManHelper;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import dev.emi.trinkets.api.SlotGroup;
import dev.emi.trinkets.api.SlotType;
import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketInventory;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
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
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.threetag.palladium.Palladium;
import net.threetag.palladium.util.PlayerSlot;

@SuppressWarnings({"ConstantConditions"})
public class DisplayCaseBlock extends class_2237 {
    public static final class_2753 FACING = class_2741.field_12481;

    public DisplayCaseBlock(class_4970.class_2251 pProperties) {
        super(pProperties.method_36557(0.5F));
        // Unplaced states default to facing north; placement below replaces this with a facing
        // taken from the player.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_1269 method_9534(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_1268 pHand, class_3965 pHit) {
        // Only main-hand use acts; an off-hand use falls straight through to the superclass
        // result.
        if (pHand == class_1268.field_5810) {
            if(pLevel.method_8321(pPos) instanceof DisplayCaseTile tile) {
                // mk is read once and never refreshed, so the store branch (case empty) and the
                // return branch (case filled) cannot both run in one click, and a suit just stored
                // is not handed straight back.
                String mk = tile.getMark();
                // mkEq names the mark the player wears now; it is captured before any armor is
                // removed, so it still names the suit when setMark runs after stripping.
                String mkEq = Utils.getMkByEntity(pPlayer);
                if(Utils.isFullSuit(pPlayer, mkEq) && mk.isEmpty()) {
                    // Marks 5, 7 and 42 are worn as trinkets, so armor slots stay untouched for
                    // them; any other mark is stored by stripping all four armor pieces, once the
                    // transform timer has run out.
                    if(!mkEq.equals("5") && !mkEq.equals("7") && !mkEq.equals("42") && SymProperties.TRANSFORM_TIMER.get(pPlayer) <= 0) {
                        // store the armor damage before the pieces are removed
                        if(pLevel.method_8321(pPos) instanceof DisplayCaseTile tile1) {
                            tile1.setHelmetDamage(pPlayer.method_6118(class_1304.field_6169).method_7919());
                            tile1.setChestDamage(pPlayer.method_6118(class_1304.field_6174).method_7919());
                            tile1.setLegsDamage(pPlayer.method_6118(class_1304.field_6172).method_7919());
                            tile1.setBootsDamage(pPlayer.method_6118(class_1304.field_6166).method_7919());
                        }
                        pPlayer.method_5673(class_1304.field_6169, class_1799.field_8037);
                        pPlayer.method_5673(class_1304.field_6174, class_1799.field_8037);
                        pPlayer.method_5673(class_1304.field_6172, class_1799.field_8037);
                        pPlayer.method_5673(class_1304.field_6166, class_1799.field_8037);
                    }
                    // validate starts true and any failed check below clears it; only a true value
                    // lets the mark be written into the case.
                    boolean validate = true;
                    // A running transform timer (above zero) blocks storing entirely: validate
                    // ends false, and for armor marks the armor was not stripped either.
                    if(SymProperties.TRANSFORM_TIMER.get(pPlayer) <= 0) {
                        // Each stack in the chest/cape trinket slot is checked;
                        // Objects.requireNonNull makes a missing slot definition throw instead of
                        // being skipped.
                        for(class_1799 is: Objects.requireNonNull(PlayerSlot.get("trinkets:chest/cape")).getItems(pPlayer)) {
                            if(Utils.getMkByEntity(pPlayer).equals("5")) {
                                // Mark 5 counts only once its MARK_5_TRANSFORM state is "up", and
                                // the cape is cleared only when it actually holds MARK_5_CASE.
                                if(!SymProperties.MARK_5_TRANSFORM.get(pPlayer).equals("up")) {
                                    validate = false;
                                }
                                if(is.method_7909() == SymItems.MARK_5_CASE && validate) {
                                    Objects.requireNonNull(PlayerSlot.get("trinkets:chest/cape")).clear(pPlayer);
                                    mkEq = "5";
                                }
                            }

                            // Mark 7 needs MARK_7_TRANSFORM to be "up" and the cape item to match
                            // IronManHelper.getMark7 for this player; any other cape item clears
                            // validate.
                            if(Utils.getMkByEntity(pPlayer).equals("7")) {
                                if(!SymProperties.MARK_7_TRANSFORM.get(pPlayer).equals("up")) {
                                    validate = false;
                                }
                                if(is.method_7909() == IronManHelper.getMark7(pPlayer)) {
                                    if(validate) {
                                        Objects.requireNonNull(PlayerSlot.get("trinkets:chest/cape")).clear(pPlayer);
                                        mkEq = "7";
                                    }
                                } else {
                                    validate = false;
                                }
                            }
                        }

                        // Mark 42 lives in the head/hat trinket slot; a matching hat item is
                        // cleared only when MARK_42_TRANSFORM is "up", otherwise validate is
                        // cleared and the hat stays.
                        for(class_1799 is: Objects.requireNonNull(PlayerSlot.get("trinkets:head/hat")).getItems(pPlayer)) {
                            if(Utils.getMkByEntity(pPlayer).equals("42")) {
                                if(is.method_7909() == IronManHelper.getMark42(pPlayer)) {
                                    if(!SymProperties.MARK_42_TRANSFORM.get(pPlayer).equals("up")) {
                                        validate = false;
                                    } else {
                                        mkEq = "42";
                                        Objects.requireNonNull(PlayerSlot.get("trinkets:head/hat")).clear(pPlayer);
                                    }
                                }
                            }
                        }
                    } else {
                        validate = false;
                    }
                    // Example: with a full mark-42 suit, MARK_42_TRANSFORM "up" and the timer at
                    // 0, the hat trinket is cleared and the case stores "42".
                    if(validate)
                        tile.setMark(mkEq);
                }
                // Return path, taken only when the case already held a mark at the start of this
                // click.
                if(!mk.isEmpty()) {
                    if(mk.equals("5") || mk.equals("7") || mk.equals("42")) {
                        boolean equip = false;
                        // Marks 5 and 7 go back into chest/cape only while that slot holds
                        // nothing; an occupied cape leaves the mark in the case.
                        if(Objects.requireNonNull(PlayerSlot.get("trinkets:chest/cape")).getItems(pPlayer).isEmpty()) {
                            if(mk.equals("5")) {
                                equipTrinket(pPlayer, "chest", "cape", new class_1799(SymItems.MARK_5_CASE));
                                equip = true;
                            }
                            if(mk.equals("7")) {
                                equipTrinket(pPlayer, "chest", "cape", new class_1799(IronManHelper.getMark7(pPlayer)));
                                equip = true;
                            }
                        }
                        // Mark 42 goes back into head/hat under the same empty-slot rule.
                        if(Objects.requireNonNull(PlayerSlot.get("trinkets:head/hat")).getItems(pPlayer).isEmpty() && mk.equals("42")) {
                            Palladium.LOGGER.info("EQUIP");
                            equipTrinket(pPlayer, "head", "hat", new class_1799(IronManHelper.getMark42(pPlayer)));
                            equip = true;
                        }
                        // The case is emptied only when a trinket was actually equipped, so a
                        // blocked slot keeps the suit stored for a later try.
                        if(equip)
                            tile.setMark("");
                    } else {
                        // Armor marks are returned only when all four armor slots are empty, so no
                        // worn piece is overwritten.
                        boolean armorSlotsEmpty = pPlayer.method_6118(class_1304.field_6169).method_7960()
                                && pPlayer.method_6118(class_1304.field_6174).method_7960()
                                && pPlayer.method_6118(class_1304.field_6172).method_7960()
                                && pPlayer.method_6118(class_1304.field_6166).method_7960();
                        if(armorSlotsEmpty) {

                            if(pLevel.method_8321(pPos) instanceof DisplayCaseTile tile1) {
                                int helmet = tile1.getHelmetDamage();
                                int chest = tile1.getChestDamage();
                                int legs = tile1.getLegsDamage();
                                int boots = tile1.getBootsDamage();
                                // The damage values saved when the suit was stored are passed to
                                // Utils.equipArmor along with the mark id, and the case is cleared
                                // right after.
                                Utils.equipArmor(pPlayer, mk, helmet, chest, legs, boots);
                                tile.setMark("");
                            }
                        }
                    }
                }
            }
        }
        // The superclass result is returned in every case, whether or not anything was stored or
        // returned.
        return super.method_9534(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    // No block model ships for the case: DisplayCaseRenderer draws it, so the shape stays
    // ENTITYBLOCK_ANIMATED rather than MODEL.
    public class_2464 method_9604(class_2680 pState) {
        return class_2464.field_11456;
    }

    @Override
    public class_2586 method_10123(class_2338 pPos, class_2680 pState) {
        // Each placed case gets its own DisplayCaseTile, which carries the stored mark and the
        // damage values.
        return new DisplayCaseTile(pPos, pState);
    }

    @Override
    public class_2680 method_9605(class_1750 pContext) {
        // The case faces back toward the placing player: a player looking north places it facing
        // south.
        return this.method_9564().method_11657(FACING, pContext.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
        // FACING must be added here before the default and placement states can set it.
        pBuilder.method_11667(FACING);
    }

    // Puts item into index 0 of the named trinket group and slot, replacing whatever is there, and
    // returns without change if that group or slot is unknown; equipTrinket(player, "head", "hat",
    // stack), for example, fills the hat slot.
    public static void equipTrinket(class_1657 player, String group, String slot, class_1799 item) {
        // get() on the Optional assumes the player has a trinket component; without one it throws.
        TrinketComponent tc = TrinketsApi.getTrinketComponent(player).get();
        SlotGroup slotGroup = tc.getGroups().getOrDefault(group, null);
        if (slotGroup == null) return;
        SlotType slotType = slotGroup.getSlots().getOrDefault(slot, null);
        if (slotType == null) return;
        TrinketInventory trinketInventory = tc.getInventory().get(group).get(slot);
        trinketInventory.method_5447(0, item);
    }
}

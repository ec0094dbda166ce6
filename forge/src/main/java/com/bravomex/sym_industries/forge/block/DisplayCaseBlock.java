/*
 * Implements the display case, a block-entity block whose state holds FACING and the stored mark
 * id, while DisplayCaseTile keeps four armor damage values. On main-hand clicks, m_6227_ either
 * stores the clicking player's full suit into an empty case or gives the stored suit back. Which
 * path runs is decided by the mark id read at the start of the click. Armor marks move between the
 * four armor slots and the tile, while marks 5, 7 and 42 move between a curios necklace or head
 * slot and the state. State changes are written with flag 3, so clients receive them.
 */
package com.bravomex.sym_industries.forge.block;

import com.bravomex.sym_industries.forge.entity.tile.DisplayCaseTile;
import com.bravomex.sym_industries.forge.items.SymItems;
import com.bravomex.sym_industries.forge.util.IronManHelper;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.threetag.palladium.Palladium;
import net.threetag.palladium.util.PlayerSlot;

/**
 * Stores a worn mark in the block state (MARK_ID, 0 for empty) and the armor damage in its
 * DisplayCaseTile, and hands the suit back on a later click.
 */
public class DisplayCaseBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Allows 0 to 42, where 0 means empty. Any stored mark id must lie in this range because the
     * property rejects other values.
     */
    public static final IntegerProperty MARK_ID = IntegerProperty.m_61631_("mark_id", 0, 42);

    public DisplayCaseBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties.m_60978_(0.5F));
        // A new case faces north and is empty. Placement keeps MARK_ID at 0 because m_5573_ starts
        // from this default state.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(MARK_ID, 0));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Off-hand calls skip all handling and go straight to the parent's result, so one click
        // acts at most once.
        if (pHand == InteractionHand.MAIN_HAND) {
            // Without a DisplayCaseTile at the position, nothing is stored or given back.
            if (pLevel.m_7702_(pPos) instanceof DisplayCaseTile tile) {
                // mk is read once before any change, so a mark stored during this click is not
                // handed back by the same click.
                int mk = pState.m_61143_(MARK_ID);
                // mkEq starts as the worn mark but is set to 5, 7 or 42 below when a curios mark
                // is taken; it is the value written into MARK_ID.
                int mkEq = Utils.getMkIdByEntity(pPlayer);
                if (Utils.isFullSuit(pPlayer, mkEq) && mk == 0) {
                    // Marks 5, 7 and 42 are worn in curios slots; any other mark is stored by
                    // stripping the four armor pieces, after saving their damage, once the
                    // transform timer has run out.
                    if (mkEq != 5 && mkEq != 7 && mkEq != 42 && SymProperties.TRANSFORM_TIMER.get(pPlayer) <= 0) {
                        // Damage is saved before the slots are emptied; in the other order the
                        // saved values would come from empty stacks.
                        tile.setHelmetDamage(pPlayer.m_6844_(EquipmentSlot.HEAD).m_41773_());
                        tile.setChestDamage(pPlayer.m_6844_(EquipmentSlot.CHEST).m_41773_());
                        tile.setLegsDamage(pPlayer.m_6844_(EquipmentSlot.LEGS).m_41773_());
                        tile.setBootsDamage(pPlayer.m_6844_(EquipmentSlot.FEET).m_41773_());
                        pPlayer.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                        pPlayer.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
                        pPlayer.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
                        pPlayer.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
                    }
                    // Turns false while the transform timer runs or a curios mark is not "up".
                    boolean validate = true;
                    // The timer is read again here. While it is above zero nothing was stripped
                    // and validate ends false, so the case stays empty.
                    if (SymProperties.TRANSFORM_TIMER.get(pPlayer) <= 0) {
                        // requireNonNull throws NullPointerException if no "curios:necklace" slot
                        // is known; the same holds for "curios:head" below.
                        PlayerSlot necklace = Objects.requireNonNull(PlayerSlot.get("curios:necklace"));
                        for (ItemStack is : necklace.getItems(pPlayer)) {
                            // Example: mark 7 is worn, MARK_7_TRANSFORM is "up" and the necklace
                            // holds the player's Mark 7. The slot is cleared and mkEq becomes 7.
                            // With any other item there, validate turns false and the necklace is
                            // kept.
                            if (Utils.getMkIdByEntity(pPlayer) == 5) {
                                if (!SymProperties.MARK_5_TRANSFORM.get(pPlayer).equals("up")) {
                                    validate = false;
                                }
                                if (is.m_41720_() == SymItems.MARK_5_CASE.get() && validate) {
                                    necklace.clear(pPlayer);
                                    mkEq = 5;
                                }
                            }
                            if (Utils.getMkIdByEntity(pPlayer) == 7) {
                                if (!SymProperties.MARK_7_TRANSFORM.get(pPlayer).equals("up")) {
                                    validate = false;
                                }
                                if (is.m_41720_() == IronManHelper.getMark7(pPlayer)) {
                                    if (validate) {
                                        necklace.clear(pPlayer);
                                        mkEq = 7;
                                    }
                                } else {
                                    validate = false;
                                }
                            }
                        }
                        PlayerSlot head = Objects.requireNonNull(PlayerSlot.get("curios:head"));
                        for (ItemStack is : head.getItems(pPlayer)) {
                            // Mark 42 is taken only when the head slot holds the player's Mark 42
                            // and MARK_42_TRANSFORM is "up"; otherwise validate turns false and
                            // the slot is left as it is.
                            if (Utils.getMkIdByEntity(pPlayer) == 42 && is.m_41720_() == IronManHelper.getMark42(pPlayer)) {
                                if (!SymProperties.MARK_42_TRANSFORM.get(pPlayer).equals("up")) {
                                    validate = false;
                                } else {
                                    mkEq = 42;
                                    head.clear(pPlayer);
                                }
                            }
                        }
                    } else {
                        validate = false;
                    }
                    if (validate) {
                        // Flag 3 notifies neighbours and sends the new state to clients. When
                        // validate is false, the state keeps MARK_ID 0.
                        pLevel.m_7731_(pPos, pState.m_61124_(MARK_ID, mkEq), 3);
                    }
                }
                // Withdrawal uses the mark read before this click.
                if (mk > 0) {
                    if (mk == 5 || mk == 7 || mk == 42) {
                        // Curios marks go only into empty slots; the case empties only if one was
                        // handed out.
                        boolean equip = false;
                        PlayerSlot necklace = Objects.requireNonNull(PlayerSlot.get("curios:necklace"));
                        // If the necklace already holds anything, marks 5 and 7 stay in the case:
                        // equip stays false and MARK_ID is unchanged.
                        if (necklace.getItems(pPlayer).isEmpty()) {
                            if (mk == 5) {
                                necklace.setItem(pPlayer, new ItemStack(SymItems.MARK_5_CASE.get()));
                                equip = true;
                            }
                            if (mk == 7) {
                                necklace.setItem(pPlayer, new ItemStack(IronManHelper.getMark7(pPlayer)));
                                equip = true;
                            }
                        }
                        PlayerSlot head = Objects.requireNonNull(PlayerSlot.get("curios:head"));
                        // Mark 42 likewise needs an empty curios head slot before it leaves the
                        // case.
                        if (head.getItems(pPlayer).isEmpty() && mk == 42) {
                            Palladium.LOGGER.info("EQUIP");
                            head.setItem(pPlayer, new ItemStack(IronManHelper.getMark42(pPlayer)));
                            equip = true;
                        }
                        if (equip) {
                            pLevel.m_7731_(pPos, pState.m_61124_(MARK_ID, 0), 3);
                        }
                    } else if (pPlayer.m_6844_(EquipmentSlot.HEAD).m_41619_()
                            && pPlayer.m_6844_(EquipmentSlot.CHEST).m_41619_()
                            && pPlayer.m_6844_(EquipmentSlot.LEGS).m_41619_()
                            && pPlayer.m_6844_(EquipmentSlot.FEET).m_41619_()) {
                        // An armor mark comes back with the damage saved when it was stored, and
                        // only when all four armor slots are empty.
                        Utils.equipArmor(pPlayer, mk, tile.getHelmetDamage(), tile.getChestDamage(), tile.getLegsDamage(), tile.getBootsDamage());
                        // The case is emptied only after equipArmor runs. The tile's damage values
                        // are left in place and are overwritten by the next store.
                        pLevel.m_7731_(pPos, pState.m_61124_(MARK_ID, 0), 3);
                    }
                }
            }
        }
        // Every path, including the off hand and a missing tile, ends with the parent's result.
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // ENTITYBLOCK_ANIMATED leaves drawing to the block entity renderer, which is
        // DisplayCaseRenderer as registered in Mod.Client.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each case gets its own tile, so saved damage belongs to one position.
        return new DisplayCaseTile(pPos, pState);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Faces the placer: a player looking north places a south-facing case.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING and MARK_ID must both be declared here; otherwise setting them in the constructor
        // and in m_5573_ would fail.
        pBuilder.m_61104_(FACING, MARK_ID);
    }
}

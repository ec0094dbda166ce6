/*
 * Block entity holding four ints, one per armour slot name, saved to NBT under "helmet", "chest",
 * "legs" and "boots". Each setter calls m_6596_ after assigning its value. The update packet
 * (m_195640_) and update tag (m_187482_) carry the same saved data to clients. GeckoLib supplies
 * an animation cache with no controllers.
 */
package com.bravomex.sym_industries.forge.entity.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DisplayCaseTile extends BlockEntity implements GeoBlockEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * The setters accept any int, including negatives; nothing clamps these values.
     */
    private int helmet = 0;
    private int chest = 0;
    private int legs = 0;
    private int boots = 0;

    public DisplayCaseTile(BlockPos pos, BlockState blockState) {
        super(SymTileEntities.DISPLAY_CASE.get(), pos, blockState);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.helmet = tag.m_128451_("helmet");
        this.chest = tag.m_128451_("chest");
        this.legs = tag.m_128451_("legs");
        this.boots = tag.m_128451_("boots");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // The super call comes first so the base data stays in the tag alongside the four ints.
        super.m_183515_(tag);
        tag.m_128405_("helmet", this.helmet);
        tag.m_128405_("chest", this.chest);
        tag.m_128405_("legs", this.legs);
        tag.m_128405_("boots", this.boots);
    }

    public void setHelmetDamage(int amount) {
        this.helmet = amount;
        // Each setter follows its assignment with m_6596_; a new setter should do the same.
        this.m_6596_();
    }

    public void setChestDamage(int amount) {
        this.chest = amount;
        this.m_6596_();
    }

    public void setLegsDamage(int amount) {
        this.legs = amount;
        this.m_6596_();
    }

    public void setBootsDamage(int amount) {
        this.boots = amount;
        this.m_6596_();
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
    public Packet<ClientGamePacketListener> m_58483_() {
        // Built from this block entity by m_195640_, while m_5995_ below supplies the tag through
        // m_187482_.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}

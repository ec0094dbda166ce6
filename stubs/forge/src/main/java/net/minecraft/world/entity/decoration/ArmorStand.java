// Stand-in for Minecraft's ArmorStand: a living entity holding equipment; a marker stand has no box.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.EnumMap;
import java.util.Map;

public class ArmorStand extends LivingEntity {
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private boolean marker;

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
        super(type, level);
    }

    public boolean m_31677_() {
        return marker;
    }

    public void m_31681_(boolean marker) {
        this.marker = marker;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return items.getOrDefault(slot, ItemStack.f_41583_);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        items.put(slot, stack);
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Equipment and the marker flag are neither saved nor loaded in this stub, unlike Minecraft's
     * armor stand.
     */
    @Override
    protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {
    }

    @Override
    protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {
    }
}

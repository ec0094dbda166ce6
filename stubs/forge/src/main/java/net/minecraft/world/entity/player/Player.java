// Stand-in for Minecraft's Player: name, inventory and equipment, abilities, messages; Forge's player tick events.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public final InventoryMenu f_36096_ = new InventoryMenu();
    public AbstractContainerMenu f_36095_ = f_36096_;
    /** Messages shown to this player, in order. */
    public final List<Component> messages = new ArrayList<>();

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        // The UUID is always made from the name, as Minecraft does for offline players; real
        // players take it from their game profile.
        this.uuid = java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    public abstract boolean m_5833_();

    public abstract boolean m_7500_();

    /** Ticks the player between Forge's START and END player tick events. */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    @Override
    public Component m_5446_() {
        return m_7755_();
    }

    public String getScoreboardName() {
        return name;
    }

    /** Eye height: lower while crouching (shift held). */
    @Override
    public float m_20192_() {
        // Only crouching changes the eye height here, whereas Minecraft takes it from the pose, so
        // swimming or sleeping players get other heights.
        return m_6144_() ? 1.27F : 1.62F;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.m_36054_(stack);
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }

    /** Invulnerable players (creative, spectator) take no damage. */
    @Override
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        // Any damage is refused while that ability flag is set, even from sources that Minecraft
        // lets bypass invulnerability.
        return !abilities.f_35934_ && super.m_6469_(source, amount);
    }

    /**
     * Permission checks always fail in this stub; in Minecraft they depend on the player's
     * permission level.
     */
    public boolean m_20310_(int level) {
        return false;
    }
}

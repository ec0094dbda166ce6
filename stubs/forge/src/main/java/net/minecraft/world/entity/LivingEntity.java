// Stand-in for Minecraft's LivingEntity: health, damage and death, effects, equipment and hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
    public InteractionHand f_20912_ = InteractionHand.MAIN_HAND;
    public float f_20900_;
    public float f_20902_;
    public float f_20883_;
    public float f_20884_;
    public int f_20919_;
    private float health = 20.0F;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    /**
     * Maximum health is fixed at 20 in this stub, whereas Minecraft reads it from the entity's
     * max-health attribute.
     */
    public float m_21233_() {
        return 20.0F;
    }

    public boolean m_21224_() {
        return health <= 0;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !m_21224_();
    }

    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    /** Takes the damage from health; at zero health the entity dies. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_213877_() || m_21224_() || amount <= 0) {
            return false;
        }
        // The full amount is taken here, with no armour reduction and no hurt cooldown as in
        // Minecraft.
        m_21153_(health - amount);
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    /** Death: posts Forge's LivingDeathEvent (a listener may cancel it and set the health back). */
    public void m_6667_(DamageSource source) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
    }

    /**
     * Knockback resistance is ignored here; Minecraft first scales the strength down by that
     * attribute.
     */
    public void m_147240_(double strength, double x, double z) {
        if (strength <= 0) {
            return;
        }
        Vec3 v = m_20184_();
        Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        m_20334_(v.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - push.f_82481_);
    }

    /**
     * Always stores the effect, replacing any of the same kind, and returns true, while Minecraft
     * can refuse an effect and merges it with an existing one.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /** Effects run out as the entity ticks; a dead entity other than a player is removed 20 ticks after death. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(e -> !e.tick());
        if (m_21224_() && ++f_20919_ >= 20 && !(this instanceof net.minecraft.world.entity.player.Player)) {
            m_146870_();
        }
    }
}

// Stand-in for Minecraft's DamageSources: makes the damage sources the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player, player);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource m_269390_(Entity direct, Entity causing) {
        return new DamageSource(causing != null ? "explosion.player" : "explosion", direct, causing);
    }

    public DamageSource m_269264_() {
        return new DamageSource("generic", null, null);
    }
}

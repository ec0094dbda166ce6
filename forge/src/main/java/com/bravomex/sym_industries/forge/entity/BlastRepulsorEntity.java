/*
 * A throwable projectile that carries a damage amount and is created with the
 * SymEntities.BLAST_REPULSOR type and a player passed to m_5602_. All of its effects run only
 * while the level's f_46443_ flag is false. An entity hit on anything other than the m_19749_
 * entity applies damage through m_6469_, sends byte event 3 via m_7605_ and calls m_146870_. A
 * block hit sends the same event and calls m_146870_ after the superclass handling. The tick
 * handler calls m_146870_ once f_19797_ reaches 60. Spawn data writes a tag and then two floats,
 * and loading reads them back in the same order.
 */
package com.bravomex.sym_industries.forge.entity;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.threetag.palladiumcore.network.ExtendedEntitySpawnData;
import net.threetag.palladiumcore.network.NetworkManager;

public class BlastRepulsorEntity extends ThrowableProjectile implements ExtendedEntitySpawnData {

    /**
     * Public, defaulting to 3.0; zero or negative values skip the damage call, but the hit still
     * sends the event and calls m_146870_.
     */
    public float damage = 3.0F;

    public BlastRepulsorEntity(EntityType type, Level level) {
        super(type, level);
    }

    public BlastRepulsorEntity(Level level, Player player, float damage) {
        super(SymEntities.BLAST_REPULSOR.get(), level);
        this.m_5602_(player);
        this.damage = damage;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkManager.createAddEntityPacket(this);
    }

    @Override
    public boolean m_6783_(double distance) {
        return true;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected float m_7139_() {
        return 0.0F;
    }

    @Override
    public boolean m_150171_(Entity entity) {
        return super.m_150171_(entity);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (!this.m_9236_().f_46443_) {
            Entity entity = result.m_82443_();
            // A hit on the m_19749_ entity does nothing here: no damage, no event and no m_146870_
            // call.
            if (entity != this.m_19749_()) {
                if (this.damage > 0.0F) {
                    // The cast throws ClassCastException if m_19749_ returns an entity that is not
                    // a Player.
                    entity.m_6469_(this.m_269291_().m_269075_((Player) this.m_19749_()), this.damage);
                }

                this.m_9236_().m_7605_(this, (byte) 3);
                this.m_146870_();
            }
        }

    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte) 3);
            this.m_146870_();
        }

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Uses 60 as the f_19797_ cutoff, and checks it only when f_46443_ is false.
        if (this.f_19797_ >= 60 && !this.m_9236_().f_46443_) {
            this.m_146870_();
        }

    }

    @Override
    public void saveAdditionalSpawnData(FriendlyByteBuf buf) {
        // The tag filled by m_7380_ is written first, then the m_146909_ and m_146908_ floats;
        // loadAdditionalSpawnData depends on this order.
        CompoundTag tag = new CompoundTag();
        this.m_7380_(tag);
        buf.m_130079_(tag);
        buf.writeFloat(this.m_146909_());
        buf.writeFloat(this.m_146908_());
    }

    @Override
    public void loadAdditionalSpawnData(FriendlyByteBuf buf) {
        // Reads in write order: first the tag, then the two floats into m_146926_ and m_146922_;
        // requireNonNull throws if the buffer held no tag.
        this.m_7378_(Objects.requireNonNull(buf.m_130260_()));
        this.m_146926_(buf.readFloat());
        this.m_146922_(buf.readFloat());
    }
}

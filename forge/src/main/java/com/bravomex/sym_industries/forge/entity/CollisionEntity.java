/*
 * Runs a collision window tied to a player. Each tick it scans overlapping living entities, checks
 * the player with Utils.isFullSuit(player, 25) and reads the player's IS_COLLISION property. When
 * any of these checks trips, it sets IS_COLLISION to -1 and calls m_146870_ on itself. While it
 * lives, the f_19797_ counter steps the player's ANIMATION and PREV_ANIMATION strings through
 * three phases. It also copies values from the m_19749_ entity into m_146926_, m_146922_ and
 * m_6034_, with y lowered by 2.0 and m_20334_ zeroed. A main-hand interaction by another player
 * sets -1, deals 2.0 through m_6469_ to the m_19749_ entity and calls m_146870_.
 */
package com.bravomex.sym_industries.forge.entity;

import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.threetag.palladiumcore.network.ExtendedEntitySpawnData;
import net.threetag.palladiumcore.network.NetworkManager;

public class CollisionEntity extends ThrowableProjectile implements ExtendedEntitySpawnData {

    public CollisionEntity(EntityType<? extends ThrowableProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public CollisionEntity(Level level, Player player) {
        super(SymEntities.COLLISION.get(), level);
        this.m_5602_(player);
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // The m_19749_ entity gets PASS; any other player gets SUCCESS, though the state changes
        // run only with f_46443_ false and the main hand.
        if (player == this.m_19749_()) {
            return InteractionResult.PASS;
        } else {
            if (!this.m_9236_().f_46443_) {
                if (hand == InteractionHand.MAIN_HAND) {
                    // -1 is the value every end path writes, and the tick handler treats a -1 on
                    // the player as a signal to call m_146870_.
                    SymProperties.IS_COLLISION.set(this.m_19749_(), -1);
                    this.m_19749_().m_6469_(this.m_9236_().m_269111_().m_269075_(player), 2.0F);
                    this.m_146870_();
                }
            }
            return InteractionResult.SUCCESS;
        }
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
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Scans living entities from m_45976_ inside this projectile's m_20191_ box. A match must
        // not be this entity, an m_7307_ entity, an ArmorStand with m_31677_ true or the m_19749_
        // entity. It also needs a box overlap with f_46443_ false. Several matches in one tick
        // repeat the same write and m_146870_ call.
        for (Entity living : this.m_9236_().m_45976_(LivingEntity.class, m_20191_())) {
            if (living != this && !this.m_7307_(living) && (!(living instanceof ArmorStand) || !((ArmorStand) living).m_31677_()) && living != this.m_19749_() && (this.m_20191_().m_82381_(living.m_20191_()) && !this.m_9236_().f_46443_)) {
                SymProperties.IS_COLLISION.set(this.m_19749_(), -1);
                this.m_146870_();
            }
        }

        // All the code below needs the m_19749_ entity to be a Player; otherwise only the side
        // with f_46443_ false calls m_146870_.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player player) {
            // A failed suit check writes -1 and calls m_146870_ without checking f_46443_, and the
            // rest of this tick still runs.
            if (!Utils.isFullSuit(player, 25)) {
                SymProperties.IS_COLLISION.set(this.m_19749_(), -1);
                this.m_146870_();
            }

            if (SymProperties.IS_COLLISION.get(player) == -1 && !this.m_9236_().f_46443_) {
                this.m_146870_();
            }

            // The animation phases follow f_19797_. Tick 1 sets PREV_ANIMATION to "-1" and
            // ANIMATION to "1". Ticks 2 to 45 set both to "-1". Ticks 46 to 48 set IS_COLLISION to
            // 0, PREV_ANIMATION to "1" and ANIMATION to "0". From tick 49 on, none of these
            // properties are written.
            if (this.f_19797_ == 1) {
                SymProperties.PREV_ANIMATION.set(player, "-1");
                SymProperties.ANIMATION.set(player, "1");
            }

            if (this.f_19797_ > 1 && this.f_19797_ <= 45) {
                SymProperties.PREV_ANIMATION.set(player, "-1");
                SymProperties.ANIMATION.set(player, "-1");
            }

            if (this.f_19797_ > 45 && this.f_19797_ < 49) {
                // Writing 0 instead of -1 means the -1 check above does not call m_146870_ in
                // these ticks.
                SymProperties.IS_COLLISION.set(player, 0);
                SymProperties.PREV_ANIMATION.set(player, "1");
                SymProperties.ANIMATION.set(player, "0");
            }

            // Runs on every tick while the m_19749_ entity is a Player, even after an m_146870_
            // call earlier in the same tick.
            this.m_146926_(this.m_19749_().m_146909_());
            this.m_146922_(this.m_19749_().m_146908_());
            this.m_20334_(0.0, 0.0, 0.0);
            this.m_6034_(this.m_19749_().m_20185_(), this.m_19749_().m_20186_() - 2.0, this.m_19749_().m_20189_());
        } else if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }

    @Override
    public void saveAdditionalSpawnData(FriendlyByteBuf buf) {
        // The tag comes first, then the m_146909_ and m_146908_ floats, matching the read order in
        // loadAdditionalSpawnData.
        CompoundTag tag = new CompoundTag();
        this.m_7380_(tag);
        buf.m_130079_(tag);
        buf.writeFloat(this.m_146909_());
        buf.writeFloat(this.m_146908_());
    }

    @Override
    public void loadAdditionalSpawnData(FriendlyByteBuf buf) {
        this.m_7378_(Objects.requireNonNull(buf.m_130260_()));
        this.m_146926_(buf.readFloat());
        this.m_146922_(buf.readFloat());
    }

}

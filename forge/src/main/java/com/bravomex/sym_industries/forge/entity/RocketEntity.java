/*
 * Implements a rocket projectile that, on impact, damages LivingEntity instances inside a 4.0 area
 * around itself, then calls m_7605_ with byte 3 and removes itself through m_146870_. Hitting an
 * entity adds optional knockback to the entity struck. Hitting a block also calls explode, which
 * on a ServerLevel builds a radius-2 Explosion and sends an explode packet to nearby
 * ServerPlayers. Each tick spawns a trail particle, and the rocket is removed once f_19797_
 * reaches 60 while f_46443_ is false. The type string travels to clients in the spawn data, and
 * GeckoLib supplies the animation cache.
 */
package com.bravomex.sym_industries.forge.entity;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.threetag.palladiumcore.network.ExtendedEntitySpawnData;
import net.threetag.palladiumcore.network.NetworkManager;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;
import software.bernie.geckolib.util.RenderUtils;

public class RocketEntity extends ThrowableProjectile implements ExtendedEntitySpawnData, GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Damage dealt to each qualifying entity in the impact area. It stays at 3.0 for the
     * EntityType constructor and is replaced by dmg in the other two.
     */
    public float damage = 3.0f;
    /**
     * Set from the dir argument. It is the only field written to the spawn data besides the NBT
     * tag and the two rotation floats.
     */
    public String type = "right_arm";
    public boolean knockback = false;
    /**
     * At 0 or below, knockback is skipped on an entity hit; only the five-argument constructor
     * sets it.
     */
    public float knockbackStrength = 0;
    public RocketEntity(EntityType<? extends ThrowableProjectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Leaves knockbackStrength at 0, so rockets built this way never knock back.
     */
    public RocketEntity(Level level, Player shooter, float dmg, String dir) {
        super(SymEntities.ROCKET.get(), level);
        this.m_5602_(shooter);
        this.damage = dmg;
        this.type = dir;
    }
    public RocketEntity(Level level, Player shooter, float dmg, String dir, float strength) {
        super(SymEntities.ROCKET.get(), level);
        this.m_5602_(shooter);
        this.damage = dmg;
        this.type = dir;
        this.knockbackStrength = strength;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Built by palladiumcore's NetworkManager; this class supplies its extra spawn data
        // through the ExtendedEntitySpawnData methods below.
        return NetworkManager.createAddEntityPacket(this);
    }

    @Override
    public boolean m_6783_(double distance) {
        // Returns true for every distance passed in.
        return true;
    }

    @Override
    protected void m_8097_() {

    }

    @Override
    protected float m_7139_() {
        // Fixed value returned for m_7139_.
        return 0.01f;
    }

    @Override
    public boolean m_150171_(Entity entity) {
        return super.m_150171_(entity);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Impact logic runs only while f_46443_ is false; otherwise this method does nothing.
        if (!this.m_9236_().f_46443_) {
            Entity entity = result.m_82443_();

            // Striking m_19749_ returns before any damage, m_7605_ or m_146870_, so the rocket
            // stays in the world.
            if (entity == this.m_19749_()) {
                return;
            }
            // With damage at 0 or below, neither area damage nor knockback happens, but the
            // m_7605_ and m_146870_ calls below still run.
            if (this.damage > 0)
            {
                final List<LivingEntity> entities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(4.0));
                for (final Entity e : entities) {
                    // Skips this, entities for which m_7307_ is true, armor stands whose m_31677_
                    // is true, and m_19749_. For example, with a zombie, such an armor stand and
                    // m_19749_ all nearby, only the zombie is damaged.
                    if (e != this && !this.m_7307_(e)) {
                        if (!(e instanceof ArmorStand) || !((ArmorStand)e).m_31677_()) {
                            if (e == this.m_19749_()) {
                                continue;
                            }
                            // The cast expects m_19749_ to return a Player or null. Every
                            // qualifying entity takes the same damage, with no falloff by
                            // distance.
                            e.m_6469_(this.m_269291_().m_269075_((Player) this.m_19749_()), this.damage);
                        }
                    }
                }
                // Knockback hits only the directly struck entity, not the area, pushing along the
                // negated f_82479_ and f_82481_ of m_20184_.
                if (this.knockbackStrength > 0 && entity instanceof LivingEntity) {
                    ((LivingEntity) entity).m_147240_(this.knockbackStrength, -this.m_20184_().f_82479_, -this.m_20184_().f_82481_);
                }

            }
            this.m_9236_().m_7605_(this, (byte)3);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        // The super call runs first, on both sides, before the branch on f_46443_.
        super.m_8060_(blockHitResult);

        if (!this.m_9236_().f_46443_) {
            // Unlike an entity hit, there is no damage > 0 check here, so area damage always runs.
            final List<LivingEntity> entities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(4.0));
            for (final Entity e : entities) {
                if (e != this && !this.m_7307_(e)) {
                    if (!(e instanceof ArmorStand) || !((ArmorStand)e).m_31677_()) {
                        if (e == this.m_19749_()) {
                            continue;
                        }
                        e.m_6469_(this.m_269291_().m_269075_((Player) this.m_19749_()), this.damage);
                    }
                }
            }
            // A 2.0-radius explosion without fire that uses BlockInteraction.DESTROY, centred on
            // m_20185_, m_20188_, m_20189_. m_269390_ builds its damage source from this and
            // m_19749_.
            explode(this, this.m_9236_().m_269111_().m_269390_(this, this.m_19749_()), this.m_20185_(), this.m_20188_(), this.m_20189_(), 2.0f, false, Explosion.BlockInteraction.DESTROY);
            this.m_9236_().m_7605_(this, (byte)3);
            this.m_146870_();
        }
        else {
            // Runs when f_46443_ is true. One f_123812_ particle spawns per Player within 50, all
            // at the same point, so three such players give three identical particles.
            final List<Player> players = this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(50));
            for (final Player p : players) {
                p.m_9236_().m_7106_(ParticleTypes.f_123812_.m_6012_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
            }
        }
    }

    /**
     * Does nothing unless the source's level is a ServerLevel; radius, fire and blockInteraction
     * pass straight into the Explosion.
     */
    public void explode(Entity source, @Nullable DamageSource damageSource, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction blockInteraction) {
        if (source.m_9236_() instanceof ServerLevel) {
            final ServerLevel level = (ServerLevel) source.m_9236_();
            final GameRules rules = level.m_46469_();
            final boolean mobGriefing = rules.m_46207_(GameRules.f_46132_);

            // When the f_46132_ rule is false, no Explosion is created, so no blocks or entities
            // are affected and no packets are sent.
            if (mobGriefing) {
                final Explosion explosion = new Explosion(source.m_9236_(), source, damageSource, null, x, y, z, radius, fire, blockInteraction);
                // m_46061_ runs before m_46075_(true), and m_46080_ is skipped whenever m_254884_
                // returns true.
                explosion.m_46061_();
                explosion.m_46075_(true);

                if (!explosion.m_254884_()) {
                    explosion.m_46080_();
                }

                for (final Player player : source.m_9236_().m_6907_()) {
                    // Only ServerPlayers whose m_20275_ is below 4096.0 get the packet, which
                    // carries m_46081_ and that player's entry from m_46078_.
                    if (player.m_20275_(x,y,z) < 4096.0D && player instanceof ServerPlayer) {
                        ((ServerPlayer) player).f_8906_.m_9829_(new ClientboundExplodePacket(x, y, z, radius, explosion.m_46081_(), explosion.m_46078_().get(player)));
                    }
                }
            }
            else {
                // Spawns at this rocket's own position, not at the x, y, z arguments.
                source.m_9236_().m_7106_(ParticleTypes.f_123812_.m_6012_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The 60-tick removal applies only while f_46443_ is false. When it is true, the else
        // branch runs every tick and keeps spawning f_123762_ particles.
        if (this.f_19797_ >= 60 && !this.m_9236_().f_46443_) {
            this.m_146870_();
        } else {
            this.m_20193_().m_7106_(ParticleTypes.f_123762_.m_6012_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
        }
    }

    @Override
    public void saveAdditionalSpawnData(FriendlyByteBuf buf) {
        // Write order is tag, m_146909_, m_146908_, type, and loadAdditionalSpawnData must read in
        // exactly this order. damage and knockbackStrength are not written here.
        CompoundTag tag = new CompoundTag();
        this.m_7380_(tag);
        buf.m_130079_(tag);
        buf.writeFloat(this.m_146909_());
        buf.writeFloat(this.m_146908_());
        buf.m_130070_(this.type);
    }

    @Override
    public void loadAdditionalSpawnData(FriendlyByteBuf buf) {
        // requireNonNull throws NullPointerException if the buffer yields no tag.
        this.m_7378_(Objects.requireNonNull(buf.m_130260_()));
        // The first float goes to m_146926_ and the second to m_146922_, mirroring the write
        // order.
        this.m_146926_(buf.readFloat());
        this.m_146922_(buf.readFloat());
        this.type = buf.m_130277_();
    }

    /**
     * Registers no animation controllers; the cache is the only GeckoLib state.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public double getTick(Object o) {
        // Ignores its argument and returns RenderUtils' current tick.
        return RenderUtils.getCurrentTick();
    }
}

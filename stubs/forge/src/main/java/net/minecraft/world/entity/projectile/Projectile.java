// Stand-in for Minecraft's Projectile: an entity with an owner, shot along a rotation, that reports its hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import java.util.UUID;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public abstract Packet<ClientGamePacketListener> m_5654_();

    public void m_5602_(Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    /**
     * A cached owner is kept even after it is removed, whereas Minecraft looks the owner up again
     * in that case.
     */
    public Entity m_19749_() {
        if (cachedOwner == null && ownerUUID != null) {
            cachedOwner = m_9236_().getEntity(ownerUUID);
        }
        return cachedOwner;
    }

    /**
     * The owner is written as a UUID string, whereas Minecraft stores it as an int-array UUID.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) {
            tag.m_128359_("Owner", ownerUUID.toString());
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Owner")) {
            ownerUUID = UUID.fromString(tag.m_128461_("Owner"));
            cachedOwner = null;
        }
    }

    /** Sets the motion to the direction, at the velocity, spread by the inaccuracy. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_216328_(0.0, 0.0172275 * inaccuracy),
                f_19796_.m_216328_(0.0, 0.0172275 * inaccuracy), f_19796_.m_216328_(0.0, 0.0172275 * inaccuracy)).m_82490_(velocity);
        m_20256_(v);
        double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
        m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180.0 / Math.PI));
        m_146926_((float) (Math.atan2(v.f_82480_, h) * 180.0 / Math.PI));
    }

    /** Shoots along the shooter's pitch and yaw, adding the shooter's own motion. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float r = (float) Math.PI / 180F;
        float x = -(float) Math.sin(yRot * r) * (float) Math.cos(xRot * r);
        float y = -(float) Math.sin((xRot + roll) * r);
        float z = (float) Math.cos(yRot * r) * (float) Math.cos(xRot * r);
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 m = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(m.f_82479_, shooter.m_20096_() ? 0.0 : m.f_82480_, m.f_82481_));
    }

    protected void m_6532_(HitResult hit) {
        if (hit.m_6662_() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) hit);
        } else if (hit.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) hit);
        }
    }

    protected void m_5790_(EntityHitResult hit) {
    }

    protected void m_8060_(BlockHitResult hit) {
    }

    /**
     * Unlike Minecraft, nothing here keeps a freshly shot projectile from hitting its owner or the
     * owner's vehicle mates.
     */
    protected boolean m_150171_(Entity target) {
        return !target.m_5833_() && target.m_6084_() && target.m_6087_();
    }
}

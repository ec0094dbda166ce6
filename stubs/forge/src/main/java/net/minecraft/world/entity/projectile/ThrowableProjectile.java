// Stand-in for Minecraft's ThrowableProjectile: each tick it moves by its motion, hits what lies on the way,
// slows down and falls by its gravity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 pos = m_20182_();
        Vec3 motion = m_20184_();
        Vec3 next = pos.m_82549_(motion);
        HitResult hit = m_9236_().clip(pos, next);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            next = hit.m_82450_();
        }
        EntityHitResult entityHit = ProjectileUtil.m_37304_(m_9236_(), this, pos, next, m_20191_().m_82369_(motion).m_82400_(1.0), this::m_150171_);
        if (entityHit != null) {
            hit = entityHit;
        }
        if (hit.m_6662_() != HitResult.Type.MISS) {
            m_6532_(hit);
        }
        m_6034_(pos.f_82479_ + motion.f_82479_, pos.f_82480_ + motion.f_82480_, pos.f_82481_ + motion.f_82481_);
        // Motion always slows by 0.99 here, whereas Minecraft uses 0.8 in water.
        m_20256_(motion.m_82490_(0.99));
        m_20334_(m_20184_().f_82479_, m_20184_().f_82480_ - m_7139_(), m_20184_().f_82481_);
    }

    protected float m_7139_() {
        return 0.03F;
    }
}

// Stand-in for Minecraft's ProjectileUtil: the nearest entity a segment passes through.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import java.util.Optional;
import java.util.function.Predicate;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistSqr) {
        double best = maxDistSqr;
        Entity found = null;
        Vec3 where = null;
        for (Entity e : shooter.m_9236_().m_6249_(shooter, area, filter)) {
            AABB box = e.m_20191_().m_82400_(0.3);
            Optional<Vec3> clip = box.m_82390_(from) ? Optional.of(from) : box.m_82371_(from, to);
            if (clip.isPresent()) {
                double d = from.m_82557_(clip.get());
                if (d < best) {
                    best = d;
                    found = e;
                    where = clip.get();
                }
            }
        }
        return found == null ? null : new EntityHitResult(found, where);
    }
}

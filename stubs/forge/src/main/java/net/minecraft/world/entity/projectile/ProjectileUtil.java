// Stand-in for Minecraft's ProjectileUtil: the nearest entity a segment passes through.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import java.util.Optional;
import java.util.function.Predicate;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /** For a looking entity: boxes grown by each entity's pick radius, within the squared distance. */
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistSqr) {
        // Entities sharing the shooter's vehicle get no special handling here, unlike Minecraft.
        return nearest(shooter.m_9236_(), shooter, from, to, area, filter, maxDistSqr, -1);
    }

    /** For a moving projectile: boxes grown by 0.3. */
    public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter) {
        return nearest(level, projectile, from, to, area, filter, Double.MAX_VALUE, 0.3);
    }

    private static EntityHitResult nearest(Level level, Entity except, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double best, double grow) {
        Entity found = null;
        Vec3 where = null;
        for (Entity e : level.m_6249_(except, area, filter)) {
            AABB box = e.m_20191_().m_82400_(grow < 0 ? e.m_6143_() : grow);
            // A segment starting inside a grown box counts as a hit at its start, a check
            // Minecraft's projectile variant does not make.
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

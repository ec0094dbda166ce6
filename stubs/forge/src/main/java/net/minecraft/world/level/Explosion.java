// Stand-in for Minecraft's Explosion: hurts and pushes the entities near it and, when it breaks blocks,
// clears the non-air blocks within its radius.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final DamageSource damageSource;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();
    private final Map<Player, Vec3> hitPlayers = new HashMap<>();

    public Explosion(Level level, Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator,
                     double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.damageSource = damageSource != null ? damageSource : level.m_269111_().m_269390_(source, null);
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.blockInteraction = blockInteraction;
    }

    public void m_46061_() {
        int r = (int) Math.ceil(radius);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
                    // Queues every non-air block whose centre lies within the radius, whatever its
                    // resistance; Minecraft instead casts rays that weaken in resistant blocks.
                    if (new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5).m_82554_(new Vec3(x, y, z)) <= radius
                            && !level.m_8055_(pos).m_60795_()) {
                        toBlow.add(pos);
                    }
                }
            }
        }
        double reach = radius * 2.0;
        Vec3 center = new Vec3(x, y, z);
        for (Entity e : level.m_6249_(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true)) {
            double dist = Math.sqrt(e.m_20275_(x, y, z)) / reach;
            if (dist > 1.0) {
                continue;
            }
            Vec3 away = new Vec3(e.m_20185_(), e.m_20188_(), e.m_20189_()).m_82546_(center).m_82541_();
            double impact = 1.0 - dist;
            // Minecraft scales impact by how much of the entity the blast can see; here exposure
            // is always full.
            e.m_6469_(damageSource, (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            Vec3 push = away.m_82490_(impact);
            e.m_20256_(e.m_20184_().m_82549_(push));
            // Minecraft also skips creative players who are flying.
            if (e instanceof Player p && !p.m_5833_()) {
                hitPlayers.put(p, push);
            }
        }
    }

    public void m_46075_(boolean particles) {
        if (m_254884_()) {
            for (BlockPos pos : toBlow) {
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }

    public boolean m_254884_() {
        return blockInteraction != BlockInteraction.KEEP;
    }

    public void m_46080_() {
        toBlow.clear();
    }

    public List<BlockPos> m_46081_() {
        return toBlow;
    }

    public Map<Player, Vec3> m_46078_() {
        return hitPlayers;
    }

    public enum BlockInteraction {
        KEEP, DESTROY, DESTROY_WITH_DECAY
    }
}

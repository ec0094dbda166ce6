// Stand-in for Minecraft's Level: a flat world holding block states, block entities and entities; ticks them;
// traces rays through blocks. Particles do nothing; sounds played are kept in order.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();
    private long gameTime;

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public abstract MinecraftServer m_7654_();

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public long m_46467_() {
        return gameTime;
    }

    /** A flat world: stone below height 0 and air above, unless a block was set there. */
    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : (pos.m_123342_() < 0 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Sets the state; a block entity is made for an entity block and dropped when its block goes. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored here: no neighbour updates or client sync happen, and the new block's
        // placement hook is never called, unlike Minecraft.
        BlockState old = m_8055_(pos);
        if (old.equals(state)) {
            return false;
        }
        blocks.put(pos, state);
        old.m_60753_(this, pos, state, false);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            be = null;
        }
        if (be != null) {
            be.m_155250_(state);
        } else if (state.m_60734_() instanceof EntityBlock eb) {
            m_151523_(eb.m_142194_(pos, state));
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean moving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** Sets the block to air; drops would come from loot tables, which the stand-in world has none of. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return !m_8055_(pos).m_60795_() && m_7471_(pos, false);
    }

    public void m_151523_(BlockEntity be) {
        if (be != null) {
            be.m_142339_(this);
            blockEntities.put(be.m_58899_(), be);
        }
    }

    @Override
    public boolean m_276867_(BlockPos pos) {
        for (Direction d : Direction.values()) {
            BlockState state = m_8055_(pos.m_121945_(d));
            // Only asks whether an adjacent block is a signal source; Minecraft reads the signal
            // each neighbour actually sends toward this position.
            if (state.m_60734_().m_7899_(state)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity)) {
            return false;
        }
        entity.setLevel(this);
        entities.add(entity);
        if (entity instanceof Player p) {
            players.add(p);
        }
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
        players.remove(entity);
    }

    public List<Entity> entities() {
        return entities;
    }

    public Entity getEntity(UUID uuid) {
        for (Entity e : entities) {
            if (e.m_20148_().equals(uuid)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(e)) {
                found.add(e);
            }
        }
        return found;
    }

    @Override
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : m_6249_(null, box, type::isInstance)) {
            found.add(type.cast(e));
        }
        return found;
    }

    @Override
    public List<? extends Player> m_6907_() {
        return players;
    }

    /** The first non-air block on the segment, or a miss at its end. */
    public BlockHitResult clip(Vec3 from, Vec3 to) {
        Vec3 d = to.m_82546_(from);
        int steps = Math.max(1, (int) Math.ceil(d.m_82553_() / 0.05));
        BlockPos last = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
            if (!m_8055_(pos).m_60795_()) {
                Direction face = Direction.UP;
                for (Direction dir : Direction.values()) {
                    if (pos.m_121945_(dir).equals(last)) {
                        face = dir;
                    }
                }
                return new BlockHitResult(p, face, pos, false);
            }
            last = pos;
        }
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    /** One game tick: every entity counts up, remembers its old position and ticks; removed ones leave. */
    public void tick() {
        gameTime++;
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.m_213877_()) {
                e.f_19797_++;
                e.f_19790_ = e.m_20185_();
                e.f_19791_ = e.m_20186_();
                e.f_19792_ = e.m_20189_();
                e.f_19859_ = e.m_146908_();
                e.f_19860_ = e.m_146909_();
                e.m_8119_();
            }
        }
        entities.removeIf(e -> e.m_213877_() && !(e instanceof Player));
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_7605_(Entity entity, byte event) {
    }

    /** Sounds played here, in order (nothing is heard). */
    public final List<SoundEvent> sounds = new ArrayList<>();

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}

// Stand-in for Minecraft's Level (class_1937): a flat world of block states, block entities and entities, ticked together.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936, AutoCloseable {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    private final class_1928 gameRules = new class_1928();
    private long gameTime;

    protected class_1937(boolean clientSide) {
        this.field_9236 = clientSide;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public long method_8510() {
        return gameTime;
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    /** sendBlockUpdated: tells clients a block changed (the stand-in's clients read the level directly). */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    /**
     * explode: hurts living things within twice the radius, more the closer they are; unless the
     * interaction is NONE (or MOB with mobGriefing off), removes the blocks within the radius.
     */
    public void method_8437(class_1297 source, double x, double y, double z, float radius, class_7867 interaction) {
        class_243 center = new class_243(x, y, z);
        double reach = radius * 2;
        for (class_1309 e : method_8390(class_1309.class, new class_238(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true)) {
            // Damage follows Minecraft's distance curve with full exposure: blocks never shield an
            // entity, and there is no knockback. Example: radius 4 gives reach 8, so an entity 4
            // away has impact 0.5 and takes (0.25 + 0.5) / 2 * 7 * 8 + 1 = 22.
            double impact = 1 - Math.sqrt(e.method_19538().method_1025(center)) / reach;
            if (impact > 0) {
                e.method_5643(new class_1282("explosion", source, source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
            }
        }
        if (interaction == class_7867.field_40888 || interaction == class_7867.field_40890 && !gameRules.method_8355(class_1928.field_19388)) {
            return;
        }
        // Every non-air block whose centre lies within the radius is removed, with none of
        // Minecraft's rays, block resistance or drops.
        int r = (int) Math.ceil(radius);
        for (int i = -r; i <= r; i++) {
            for (int j = -r; j <= r; j++) {
                for (int k = -r; k <= r; k++) {
                    class_2338 pos = class_2338.method_49638(x + i, y + j, z + k);
                    if (pos.method_46558().method_1025(center) <= radius * radius && !method_8320(pos).method_26215()) {
                        method_8650(pos, false);
                    }
                }
            }
        }
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    // blocks

    /** A flat world: stone below height 0 and air above, unless a block was set there. */
    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : (pos.method_10264() < 0 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    /** setBlock: stores the state; a new block's block entity is made, a replaced one is dropped. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored, no neighbour updates run, and the result is always true, where
        // Minecraft returns false when the state does not change.
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            old.method_26204().method_9536(old, this, pos, state, false);
            class_2586 removed = blockEntities.remove(pos);
            if (removed != null) {
                removed.method_11012();
            }
            if (state.method_26204() instanceof class_2343 holder) {
                class_2586 be = holder.method_10123(pos, state);
                if (be != null) {
                    method_8438(be);
                }
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).method_31664(state);
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_8650(class_2338 pos, boolean moving) {
        // Always places air and ignores the moving flag, where Minecraft leaves the block's fluid
        // behind.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8438(class_2586 be) {
        be.method_31662(this);
        blockEntities.put(be.method_11016(), be);
    }

    /** No redstone in the stand-in level: no block is powered. */
    @Override
    public boolean method_49803(class_2338 pos) {
        return false;
    }

    // entities

    @Override
    public boolean method_8649(class_1297 entity) {
        entity.method_51502(this);
        return !entities.contains(entity) && entities.add(entity);
    }

    public class_1297 method_8469(int id) {
        return entities.stream().filter(e -> e.method_5628() == id).findFirst().orElse(null);
    }

    /** All entities in the level that are not removed. */
    public List<class_1297> entities() {
        entities.removeIf(class_1297::method_31481);
        return entities;
    }

    @Override
    public List<? extends class_1657> method_18456() {
        return entities().stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }

    @Override
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> filter) {
        return entities().stream().filter(e -> e != except && e.method_5829().method_994(box) && filter.test(e)).toList();
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities().stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().method_994(box) && filter.test(e)).toList();
    }

    /** Advances the level by one tick: block entity tickers, then every entity. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            if (be.method_11010().method_26204() instanceof class_2343 holder) {
                class_5558 ticker = holder.method_31645(this, be.method_11010(), be.method_11017());
                if (ticker != null) {
                    ticker.tick(this, be.method_11016(), be.method_11010(), be);
                }
            }
        }
        for (class_1297 e : new ArrayList<>(entities())) {
            if (!e.method_31481()) {
                e.field_6014 = e.field_6038 = e.method_23317();
                e.field_6036 = e.field_5971 = e.method_23318();
                e.field_5969 = e.field_5989 = e.method_23321();
                e.field_5982 = e.method_36454();
                e.field_6004 = e.method_36455();
                e.field_6012++;
                e.method_5773();
            }
        }
    }

    // effects with nothing to show in the stand-in

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
    }

    public void method_8421(class_1297 entity, byte event) {
        // The entity handles the event at once, where Minecraft's server level sends it to
        // watching clients instead.
        entity.method_5711(event);
    }

    @Override
    public void close() {
    }

    /** ExplosionInteraction: what an explosion does to blocks. */
    public enum class_7867 {
        field_40888, field_40889, field_40890, field_40891
    }
}

// Stand-in for Palladium's PowerManager: the powers the host defines (from packs), and each living entity's PowerHandler.
package net.threetag.palladium.power;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.threetag.palladium.util.SyncedEntities;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

public class PowerManager {
    // Client and server share one process here, so both sides read the same definitions.
    private static final PowerManager INSTANCE = new PowerManager();
    private static final Map<LivingEntity, PowerHandler> HANDLERS = new WeakHashMap<>();
    private final Map<ResourceLocation, Power> powers = new LinkedHashMap<>();

    static {
        // Palladium ticks each player's powers at the end of the player's tick (no entity holds a power before this class loads).
        MinecraftForge.EVENT_BUS.addListener(TickEvent.PlayerTickEvent.class, event -> {
            PowerHandler handler = getPowerHandler(event.player).orElseThrow();
            if (event.phase == TickEvent.Phase.END && handler.getEntity() == event.player) {
                handler.tick();
            }
        });
    }

    public static PowerManager getInstance(Level level) {
        return INSTANCE;
    }

    /** Defines a power, as a loaded pack does; a later one with the same id replaces it. */
    public void registerPower(Power power) {
        powers.put(power.getId(), power);
    }

    public Power getPower(ResourceLocation id) {
        return powers.get(id);
    }

    public Collection<Power> getPowers() {
        return powers.values();
    }

    /** A client copy of an entity shares the server entity's handler, as if powers and abilities were synced at once. */
    public static Optional<PowerHandler> getPowerHandler(LivingEntity entity) {
        return Optional.of(HANDLERS.computeIfAbsent(SyncedEntities.serverEntity(entity), PowerHandler::new));
    }
}

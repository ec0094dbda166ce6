// Stand-in for Palladium's PowerManager: the powers loaded from add-on packs by id (here registered
// by the host) and each living entity's power handler, ticked at the end of each server tick. A
// client copy of an entity shares its server entity's handler, so both sides see one state.
package net.threetag.palladium.power;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.threetag.palladium.util.property.EntityPropertyHandler;

import java.util.Collection;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

public class PowerManager {
    private static final PowerManager INSTANCE = new PowerManager();
    private static final Map<class_1309, PowerHandler> HANDLERS = new WeakHashMap<>();
    private final Map<class_2960, Power> powers = new LinkedHashMap<>();

    static {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (PowerHandler handler : List.copyOf(HANDLERS.values())) {
                if (!handler.getEntity().method_31481()) {
                    handler.tick();
                }
            }
        });
    }

    public static PowerManager getInstance(class_1937 level) {
        return INSTANCE;
    }

    /** Adds a power as an add-on pack defines it; used by the host (tests, runs). */
    public static Power register(Power power) {
        INSTANCE.powers.put(power.getId(), power);
        return power;
    }

    public Power getPower(class_2960 id) {
        return this.powers.get(id);
    }

    public Collection<Power> getPowers() {
        return this.powers.values();
    }

    public static Optional<PowerHandler> getPowerHandler(class_1309 entity) {
        class_1309 owner = entity;
        if (EntityPropertyHandler.isClientSide(entity) && EntityPropertyHandler.serverCopy(entity) instanceof class_1309 server) {
            owner = server;
        }
        return Optional.of(HANDLERS.computeIfAbsent(owner, PowerHandler::new));
    }
}

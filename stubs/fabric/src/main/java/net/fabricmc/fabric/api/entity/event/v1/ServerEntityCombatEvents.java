// Stand-in for Fabric API's ServerEntityCombatEvents: called after an entity killed another.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

public final class ServerEntityCombatEvents {
    public static final Event<AfterKilledOtherEntity> AFTER_KILLED_OTHER_ENTITY = EventFactory.createArrayBacked(AfterKilledOtherEntity.class, listeners -> (level, entity, killed) -> {
        for (AfterKilledOtherEntity l : listeners) {
            l.afterKilledOtherEntity(level, entity, killed);
        }
    });

    private ServerEntityCombatEvents() {
    }

    @FunctionalInterface
    public interface AfterKilledOtherEntity {
        void afterKilledOtherEntity(class_3218 level, class_1297 entity, class_1309 killedEntity);
    }
}

// Stand-in for Palladium's PalladiumClientEvents: client-side registration events.
package net.threetag.palladium.client;

import net.minecraft.class_2960;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladiumcore.event.Event;

import java.util.function.BiConsumer;

public interface PalladiumClientEvents {
    Event<RegisterAnimations> REGISTER_ANIMATIONS = new Event<>();

    @FunctionalInterface
    interface RegisterAnimations {
        void register(BiConsumer<class_2960, PalladiumAnimation> registry);
    }
}

// Stand-in for Forge's event bus: listeners by event class, called in order when an event is posted.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T> void addListener(Class<T> type, Consumer<T> listener);

    /** Adds the @SubscribeEvent methods of the object (or the static ones of a Class) as listeners. */
    void register(Object target);

    /** Calls in order every listener whose event class the event is an instance of (none after a cancel); returns the event. */
    <T> T post(T event);
}

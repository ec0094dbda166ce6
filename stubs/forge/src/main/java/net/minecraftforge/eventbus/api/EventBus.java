// Stand-in for Forge's event bus implementation: a plain list of typed listeners.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    private record Listener<T>(Class<T> type, Consumer<T> consumer) {
    }

    private final List<Listener<?>> listeners = new ArrayList<>();

    @Override
    public <T> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener<>(type, listener));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T post(T event) {
        for (Listener<?> l : new ArrayList<>(listeners)) {
            if (l.type().isInstance(event)) {
                ((Consumer<Object>) l.consumer()).accept(event);
            }
        }
        return event;
    }
}

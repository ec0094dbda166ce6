// Stand-in for PalladiumCore's Event: listeners in registration order, called by the firing side.
package net.threetag.palladiumcore.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        this.listeners.add(listener);
    }

    /** Calls each listener in turn. */
    public void invoke(Consumer<T> call) {
        for (T listener : List.copyOf(this.listeners)) {
            call.accept(listener);
        }
    }
}

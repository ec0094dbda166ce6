// Stand-in for Fabric API's EventFactory: events whose invoker is built from the array of listeners.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.function.Function;

public final class EventFactory {
    private EventFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new Event<>() {
            private T[] listeners = (T[]) Array.newInstance(type, 0);

            {
                invoker = invokerFactory.apply(listeners);
            }

            @Override
            public synchronized void register(T listener) {
                // Null listeners are accepted here, failing only when invoked; Fabric API rejects
                // them at registration.
                T[] more = (T[]) Array.newInstance(type, listeners.length + 1);
                System.arraycopy(listeners, 0, more, 0, listeners.length);
                more[listeners.length] = listener;
                listeners = more;
                invoker = invokerFactory.apply(listeners);
            }
        };
    }
}

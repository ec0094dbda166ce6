// Stand-in for Forge's event bus implementation: a plain list of typed listeners.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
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
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics && m.getParameterCount() == 1) {
                addListener((Class<Object>) m.getParameterTypes()[0], event -> {
                    try {
                        m.invoke(statics ? null : target, event);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    /**
     * Returns the event itself, where Forge's post returns whether the event was cancelled. Here a
     * cancel also stops every later listener, while Forge still calls listeners that are set to
     * receive cancelled events.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T post(T event) {
        for (Listener<?> l : new ArrayList<>(listeners)) {
            if (event instanceof Event e && e.isCanceled()) {
                break;
            }
            if (l.type().isInstance(event)) {
                ((Consumer<Object>) l.consumer()).accept(event);
            }
        }
        return event;
    }
}

// Stand-in for Forge's EventBus: handlers found by @SubscribeEvent, called by event type and priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private static final class Listener { final Object target; final Method method; Listener(Object t, Method m) { target = t; method = m; } }
    private final List<Listener> listeners = new ArrayList<>();
    /** A Class registers its static handlers, an object its instance ones. */
    public void register(Object target) {
        boolean type = target instanceof Class;
        for (Method m : (type ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == type) listeners.add(new Listener(target, m));
        listeners.sort(Comparator.comparing(l -> l.method.getAnnotation(SubscribeEvent.class).priority()));
    }
    public void unregister(Object target) { listeners.removeIf(l -> l.target == target); }
    public boolean post(Event event) {
        // Handlers still run after the event is canceled, unlike Forge, which skips them unless
        // they set receiveCanceled.
        for (Listener l : new ArrayList<>(listeners)) if (l.method.getParameterTypes()[0].isInstance(event)) try { l.method.invoke(l.target instanceof Class ? null : l.target, event); }
            catch (ReflectiveOperationException e) { throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e); }
        return event.isCanceled();
    }
}

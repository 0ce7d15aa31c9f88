/*
 * Stand-in for AndroidEventBus's EventBus (org.simple.eventbus, not served by a package registry):
 * register finds an object's @Subscriber methods (its own and inherited ones, any visibility), and
 * post(event, tag) calls, on the main thread, every registered method with that tag whose
 * parameter type takes the event (an int parameter takes an Integer event, and so on).
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    /** The tag of post(event) and of a @Subscriber that names none. */
    public static final String DEFAULT_TAG = "default_tag";

    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(int.class, Integer.class);
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(char.class, Character.class);
    }

    private static EventBus sDefault;

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();

    public static synchronized EventBus getDefault() {
        if (sDefault == null) {
            sDefault = new EventBus();
        }
        return sDefault;
    }

    /** Registers the subscriber's @Subscriber methods. A second register of the same object adds nothing. */
    public synchronized void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        for (Subscription subscription : mSubscriptions) {
            if (subscription.subscriber == subscriber) {
                return;
            }
        }
        Set<String> overridden = new HashSet<>();
        for (Class<?> type = subscriber.getClass(); type != null && !isPlatformClass(type);
             type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                Class<?> parameterType = method.getParameterTypes()[0];
                // A method overridden lower in the hierarchy is already registered through the override.
                String signature = method.getName() + "(" + parameterType.getName() + ")"
                        + (Modifier.isPrivate(method.getModifiers()) ? "@" + type.getName() : "");
                if (!overridden.add(signature)) {
                    continue;
                }
                method.setAccessible(true);
                Class<?> eventType = BOXES.containsKey(parameterType) ? BOXES.get(parameterType) : parameterType;
                mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(), eventType));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        List<Subscription> removed = new ArrayList<>();
        for (Subscription subscription : mSubscriptions) {
            if (subscription.subscriber == subscriber) {
                removed.add(subscription);
            }
        }
        mSubscriptions.removeAll(removed);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /**
     * Calls the methods registered under tag whose parameter takes the event: at once when called
     * on the main thread, else through the main thread's queue.
     */
    public void post(Object event, String tag) {
        if (event == null || tag == null) {
            return;
        }
        final List<Subscription> targets = new ArrayList<>();
        for (Subscription subscription : mSubscriptions) {
            if (subscription.tag.equals(tag) && subscription.eventType.isInstance(event)) {
                targets.add(subscription);
            }
        }
        if (targets.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(targets, event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(targets, event));
        }
    }

    private void deliver(List<Subscription> targets, Object event) {
        for (Subscription subscription : targets) {
            // A subscriber unregistered by an earlier call of this post gets nothing more.
            if (!mSubscriptions.contains(subscription)) {
                continue;
            }
            try {
                subscription.method.invoke(subscription.subscriber, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static boolean isPlatformClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final Class<?> eventType;

        Subscription(Object subscriber, Method method, String tag, Class<?> eventType) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.eventType = eventType;
        }
    }
}

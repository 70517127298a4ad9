/*
 * Scans an object's methods by reflection for public, void, one-parameter methods annotated
 * @Subscribe that listen on at least one requested channel. findSubscribers passes the class's own
 * declared methods, and then those of each non-platform superclass, to collectSubscriberMethods.
 * That method merges them into one map keyed by method name and parameter type, and it also
 * gathers the channels that were actually matched. If reflecting over declared methods throws, the
 * scan falls back to public methods only, inherited ones included.
 */
package com.mindorks.nybus.finder;

import com.mindorks.nybus.annotation.Subscribe;
import com.mindorks.nybus.subscriber.SubscriberHolder;
import com.mindorks.nybus.thread.NYThread;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class NYSubscribeMethodFinder {

    public TargetData findSubscribers(Object target, List<String> channelIds) {
        HashMap<String, SubscriberHolder> map = new HashMap<>();
        Set<String> channelIdsAvailable = new HashSet<>();
        try {
            // The object's own class is scanned first and its superclasses after; a later put with
            // the same key replaces the earlier entry in the shared map.
            collectSubscriberMethods(target.getClass().getDeclaredMethods(), channelIds, channelIdsAvailable, map);
            Set<Class<?>> superTypes = findSuperTypes(target.getClass());
            for (Class<?> superType : superTypes) {
                collectSubscriberMethods(superType.getDeclaredMethods(), channelIds, channelIdsAvailable, map);
            }
        } catch (Throwable t) {
            // getMethods returns only public methods, inherited ones included, so superclass
            // subscribers are still found, but the platform-prefix skip no longer applies.
            collectSubscriberMethods(target.getClass().getMethods(), channelIds, channelIdsAvailable, map);
        }
        TargetData targetData = new TargetData();
        // The list order follows HashMap iteration, not declaration order.
        targetData.subscriberHolders = new ArrayList<>(map.values());
        targetData.channelIds = channelIdsAvailable;
        return targetData;
    }

    public final void collectSubscriberMethods(Method[] methods, List<String> channelIds, Set<String> channelIdsAvailable,
                                               HashMap<String, SubscriberHolder> map) {
        List<SubscriberHolder> subscribers = new ArrayList<>();
        for (Method method : methods) {
            SubscriberHolder subscriberHolder = null;
            // All four conditions must hold; any method failing one is ignored without error.
            final boolean isGoodMethod = method.getAnnotation(Subscribe.class) != null &&
                    (method.getModifiers() & Modifier.PUBLIC) != 0 &&
                    method.getReturnType().equals(Void.TYPE) &&
                    method.getParameterTypes().length == 1;
            if (isGoodMethod) {
                // The channels are copied into an ArrayList because the fixed-size list from
                // Arrays.asList would reject the removals that retainAll makes.
                List<String> channelIdsOfSubscriber =
                        new ArrayList<>(Arrays.asList(method.getAnnotation(Subscribe.class).channelId()));
                NYThread nyThread = method.getAnnotation(Subscribe.class).threadType();
                // Keeps only channels named on both sides; e.g. annotation {"a","b"} with request
                // ["b","c"] leaves ["b"].
                channelIdsOfSubscriber.retainAll(channelIds);
                // A method that shares no channel with the request is dropped.
                if (channelIdsOfSubscriber.size() > 0) {
                    subscriberHolder = new SubscriberHolder(method, channelIdsOfSubscriber, nyThread);
                }
            }
            if (subscriberHolder != null) {
                subscribers.add(subscriberHolder);
                for (String channelId : subscriberHolder.channelIds) {
                    // channelIdsAvailable is shared across calls, so it accumulates channels from
                    // every scanned class.
                    channelIdsAvailable.add(channelId);
                }
            }
        }
        if (subscribers.size() == 0) {
            return;
        }
        for (SubscriberHolder subscriber : subscribers) {
            // The key is the name plus the parameter class's toString, e.g. onEvent_class
            // java.lang.String, so overloads on different types stay distinct and same-signature
            // methods collapse to one entry.
            map.put(subscriber.method.getName() + '_' + subscriber.method.getParameterTypes()[0].toString(),
                    subscriber);
        }
    }

    /**
     * Only getSuperclass is followed, so the walk is a single chain and interfaces are never
     * visited.
     */
    public final Set<Class<?>> findSuperTypes(final Class<?> type) {
        LinkedList<Class<?>> queue = new LinkedList<>();
        Set<Class<?>> results = new HashSet<>();
        queue.add(type);
        while (!queue.isEmpty()) {
            Class<?> klass = queue.remove(0);
            // The starting type is left out because the caller scans it separately.
            if (!type.equals(klass)) {
                results.add(klass);
            }
            Class<?> superClass = klass.getSuperclass();
            if (superClass != null) {
                String superClassName = superClass.getName();
                // Stops at the first superclass whose name has a platform prefix; e.g. Foo extends
                // Bar extends android.app.Activity yields {Bar}.
                boolean shouldSkip = superClassName.startsWith("java.") || superClassName.startsWith("javax.") ||
                        superClassName.startsWith("android.");
                if (!shouldSkip) {
                    queue.add(superClass);
                }
            }
        }
        return results;
    }
}

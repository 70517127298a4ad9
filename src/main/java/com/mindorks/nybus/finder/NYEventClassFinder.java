/*
 * Builds, for an event class, a list holding the class, every superclass up to Object and every
 * interface any of them implements. Each list is stored per class in a map that is also used as
 * the lock.
 */
package com.mindorks.nybus.finder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NYEventClassFinder {

    public final Map<Class<?>, List<Class<?>>> classCache = new HashMap<Class<?>, List<Class<?>>>();

    public List<Class<?>> getClassHierarchy(Class<?> eventClass) {
        // Lookup and build both run under the cache lock, so concurrent callers build a given
        // class once. Every caller gets the same cached list instance.
        synchronized (classCache) {
            List<Class<?>> classes = classCache.get(eventClass);
            if (classes == null) {
                classes = new ArrayList<Class<?>>();
                Class<?> clazz = eventClass;
                // Stops after Object, whose superclass is null; e.g. class C implementing Runnable
                // gives [C, Runnable, Object].
                while (clazz != null) {
                    classes.add(clazz);
                    addInterfaces(classes, clazz.getInterfaces());
                    clazz = clazz.getSuperclass();
                }
                classCache.put(eventClass, classes);
            }
            return classes;
        }
    }

    public final void addInterfaces(List<Class<?>> classes, Class<?>[] interfaces) {
        for (Class<?> anInterface : interfaces) {
            // Interfaces reachable by several paths are added once, and their own superinterfaces
            // are then walked depth-first.
            if (!classes.contains(anInterface)) {
                classes.add(anInterface);
                addInterfaces(classes, anInterface.getInterfaces());
            }
        }
    }
}

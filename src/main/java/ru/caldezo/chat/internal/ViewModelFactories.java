/*
 * Holds one shared factory that ignores its extras and builds each view model reflectively through
 * its no-argument constructor.
 */
package ru.caldezo.chat.internal;

import java.lang.reflect.Constructor;

/** The default view-model factory (NewInstanceFactory): creates a view model through its no-argument constructor. */
public final class ViewModelFactories {
    public static final ViewModelFactory DEFAULT = (modelClass, extras) -> {
        Class<?> type = ViewModelOwners.javaClass(modelClass);
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            // This also opens non-public constructors, which getDeclaredConstructor finds as well.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing or throwing constructor surfaces as an unchecked error.
            throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
        }
    };

    private ViewModelFactories() {
    }
}

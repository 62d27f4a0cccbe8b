package ru.caldezo.chat.internal;

import java.lang.reflect.Constructor;

/**
 * Creates a view model through its public constructor taking the given values in order (a null
 * fits any object parameter; a boxed number or flag fits its primitive). The argument factories
 * of the routes (StatusesArgs, VisitHistoryArgs, ChannelDetailArgs) create their models with it.
 */
final class ViewModelConstructors {
    private ViewModelConstructors() {
    }

    static Object create(Object modelClass, Object... values) {
        Class<?> type = ViewModelOwners.javaClass(modelClass);
        Constructor<?> match = null;
        for (Constructor<?> constructor : type.getConstructors()) {
            if (fits(constructor.getParameterTypes(), values)) {
                if (match != null) {
                    throw new IllegalArgumentException(type.getName() + " has more than one constructor for these values");
                }
                match = constructor;
            }
        }
        if (match == null) {
            throw new IllegalArgumentException(type.getName() + " has no constructor for these values");
        }
        try {
            return match.newInstance(values);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
        }
    }

    private static boolean fits(Class<?>[] parameters, Object[] values) {
        if (parameters.length != values.length) {
            return false;
        }
        for (int i = 0; i < parameters.length; i++) {
            Class<?> parameter = boxed(parameters[i]);
            if (values[i] == null ? parameters[i].isPrimitive() : !parameter.isInstance(values[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == long.class) {
            return Long.class;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        return type;
    }
}

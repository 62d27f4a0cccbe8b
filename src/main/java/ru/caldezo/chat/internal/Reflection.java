package ru.caldezo.chat.internal;

import kotlin.reflect.KClass;

/**
 * The Kotlin class object of a Java class, from kotlin-stdlib's reflection factory.
 */
public final class Reflection {
    private Reflection() {
    }

    public static KClass of(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}

package ru.caldezo.chat.internal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin's Reflection.getOrCreateKotlinClass: the KClass of a Java class.
 */
public final class rf5 {

    private rf5() {
    }

    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}

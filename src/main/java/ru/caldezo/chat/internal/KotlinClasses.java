package ru.caldezo.chat.internal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A Java class as a Kotlin KClass (Kotlin's X::class), what the view-model lookup takes. */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

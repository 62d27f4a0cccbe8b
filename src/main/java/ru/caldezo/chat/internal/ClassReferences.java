package ru.caldezo.chat.internal;

import kotlin.reflect.KClass;

/** A Java class as a Kotlin KClass, under the name some screens use; see {@link KotlinClasses}. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass kotlinClass(Class<?> type) {
        return KotlinClasses.of(type);
    }
}

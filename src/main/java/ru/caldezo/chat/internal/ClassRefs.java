package ru.caldezo.chat.internal;

import kotlin.reflect.KClass;

/** A Java class as a Kotlin KClass, under the name some screens use; see {@link KotlinClasses}. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class<?> type) {
        return KotlinClasses.of(type);
    }
}

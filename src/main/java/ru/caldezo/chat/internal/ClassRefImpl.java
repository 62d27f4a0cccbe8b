package ru.caldezo.chat.internal;

import kotlin.jvm.internal.ClassReference;

/** A ClassRef over a Java class; the Kotlin stdlib's ClassReference gives its simple name. */
public final class ClassRefImpl implements ClassRef {
    public final Class<?> jClass;

    public ClassRefImpl(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** The Kotlin simple name, or null for a local or anonymous class. */
    public String simpleName() {
        return ClassReference.Companion.getClassSimpleName(jClass);
    }
}

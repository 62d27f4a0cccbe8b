package ru.caldezo.chat.internal;

import kotlin.collections.ArraysKt;

/** List and array helpers over kotlin-stdlib. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The bytes, each rendered by transform, joined with separator. */
    public static String joinToString(byte[] bytes, String separator, TruncatingFormatter transform) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    /**
     * A read-only set of the elements in their order (kotlin's setOf(vararg)); the callers name it
     * asList and pass it where a Set or an Iterable is taken.
     */
    public static java.util.Set asList(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}

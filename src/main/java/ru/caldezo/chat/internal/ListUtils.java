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
    /** A set of the elements in order (kotlin's setOf / toSet on an array). */
    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** Same as setOf. */
    public static java.util.Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
    /** The non-null elements in order (kotlin's listOfNotNull). */
    public static java.util.List filterNotNull(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    /** A read-only set of the one element (kotlin's setOf(element)). */
    public static java.util.Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** The elements as a fixed-size list (kotlin's listOf(vararg)). */
    public static java.util.List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** The non-null elements, in order (Kotlin's listOfNotNull). */
    public static java.util.List listOfNotNull(Object[] elements) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
}

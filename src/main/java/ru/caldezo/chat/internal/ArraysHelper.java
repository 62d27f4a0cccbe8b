package ru.caldezo.chat.internal;

import java.util.List;

/** Array helpers of kotlin.collections under the name the callers use. */
public final class ArraysHelper {
    private ArraysHelper() {
    }

    /** A read-only list of the elements (kotlin's listOf(vararg)). */
    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}

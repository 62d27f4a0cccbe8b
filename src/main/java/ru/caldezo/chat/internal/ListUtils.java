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
}

package ru.caldezo.chat.internal;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Array helpers of kotlin's stdlib as the Java callers name them. */
public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    /** The bytes, each turned into text by transform, joined with separator. */
    @SuppressWarnings("unchecked")
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}

package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of kotlin's stdlib as the Java callers name them. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /** The first count elements (all of them when there are fewer). */
    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /**
     * The elements joined with separator between prefix and postfix, each through transform (or
     * its text when transform is null); a null prefix or postfix is empty. mask is the
     * default-argument mask of the call.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }
}

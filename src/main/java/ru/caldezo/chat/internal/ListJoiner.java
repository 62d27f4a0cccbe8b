package ru.caldezo.chat.internal;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString as the compiled toString methods call it. */
public final class ListJoiner {
    private ListJoiner() {
    }

    /**
     * The items' strings joined with the separator, no prefix or postfix and no limit; a null
     * transform uses each item's own string. defaultsMask is the call site's mask of defaulted
     * arguments (prefix, postfix, limit, truncation): those defaults are the ones applied here.
     */
    public static String join(Iterable items, CharSequence separator, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", transform);
    }
}

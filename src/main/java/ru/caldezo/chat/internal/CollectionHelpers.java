package ru.caldezo.chat.internal;

import java.util.List;

/** Collection helpers of kotlin.collections under the name the callers use. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A read-only list of the one element (kotlin's listOf(element)). */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Whether the elements include element (kotlin's contains). */
    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    /**
     * kotlin's joinToString: a set bit of mask (1 separator, 2 prefix, 4 postfix, 8 limit marker,
     * 16 truncated, 32 transform) or a null argument takes the default.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            CharSequence truncated, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1,
                (mask & 16) != 0 || truncated == null ? "..." : truncated,
                null);
    }
}

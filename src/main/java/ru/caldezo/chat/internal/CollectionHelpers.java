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
}

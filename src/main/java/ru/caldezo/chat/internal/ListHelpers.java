package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.toList under the name the catalog code calls it by; the stdlib does the work. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** A read-only list of the elements, in iteration order. */
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }
}

package ru.caldezo.chat.internal;

import java.util.List;

/** Read-only lists of the given elements (kotlin's listOf(vararg)) under the name the checkout uses. */
public final class ListOfs {
    private ListOfs() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

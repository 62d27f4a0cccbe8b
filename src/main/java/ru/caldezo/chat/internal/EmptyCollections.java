package ru.caldezo.chat.internal;

import java.util.List;

/** The shared empty read-only list (kotlin's emptyList()) under the name the callers use. */
public final class EmptyCollections {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}

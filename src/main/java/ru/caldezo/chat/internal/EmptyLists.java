package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared empty list (Kotlin's emptyList()). */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}

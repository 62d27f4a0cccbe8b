package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;

/** List factories under the name the chat collectors call them by. */
public final class StringListFactory {
    private StringListFactory() {
    }

    /** An immutable list holding only element (Kotlin's listOf(element)). */
    public static List singleton(Object element) {
        return Collections.singletonList(element);
    }

    /** {@link #singleton} under the name some screens call. */
    public static List singletonList(Object element) {
        return singleton(element);
    }
}

/*
 * Copies the list into a new ArrayList and wraps it, so later changes to the source do not show.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Unmodifiable list copies. */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static List copyOf(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}

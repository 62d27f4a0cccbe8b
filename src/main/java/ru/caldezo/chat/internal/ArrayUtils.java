package ru.caldezo.chat.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collection builders over arrays (kotlin's listOf and setOf). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list of the elements, in order (nulls kept). */
    public static List listOf(Object... elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    /** A read-only set of the elements in their first-seen order. */
    public static Set setOf(Object... elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}

package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Set;

/** Array builders under the obfuscated name xm: kotlin's setOf and listOfNotNull over an array. */
public final class xm {
    private xm() {
    }

    /** A read-only set of the elements in their first-seen order (setOf). */
    public static Set z0(Object[] elements) {
        return ArrayUtils.setOf(elements);
    }

    /** The non-null elements in order (listOfNotNull). */
    public static ArrayList p0(Object[] elements) {
        return ArrayCollections.listOfNotNull(elements);
    }
}

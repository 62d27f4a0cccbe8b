package ru.caldezo.chat.internal;

import kotlin.UnsignedKt;

/** Unsigned number helpers, done by kotlin-stdlib. */
public final class bc5 {
    private bc5() {
    }

    /** The value of v read as an unsigned 64-bit number. */
    public static double O(long v) {
        return UnsignedKt.ulongToDouble(v);
    }
}

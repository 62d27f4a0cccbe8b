package ru.caldezo.chat.internal;

import kotlin.comparisons.ComparisonsKt;

/**
 * Null-safe comparison of comparable values (kotlin's compareValues): null sorts first.
 */
public final class CompareUtils {

    private CompareUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}

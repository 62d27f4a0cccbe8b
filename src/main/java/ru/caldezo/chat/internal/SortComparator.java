package ru.caldezo.chat.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparators over a sort key, by kind. Kind 0: descending by the key the selector gives
 * (kotlin's compareByDescending), so the strongest signal comes first; nulls go last.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;
    public final Function1<Object, Comparable<?>> selector;

    public SortComparator(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object left, Object right) {
        switch (kind) {
            case 0:
                return ComparisonsKt.compareValues((Comparable) selector.invoke(right), (Comparable) selector.invoke(left));
            default:
                throw new IllegalStateException("SortComparator kind " + kind);
        }
    }
}

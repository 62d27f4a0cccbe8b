package ru.caldezo.chat.internal;

/** Pieces of SQL text built at run time. */
public final class SqlPlaceholders {
    private SqlPlaceholders() {
    }

    /** Appends count comma-separated "?" placeholders (for an IN list of count values). */
    public static void append(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append('?');
            if (i < count - 1) {
                builder.append(',');
            }
        }
    }
    /** The elements of first that are also in second, in first's order (kotlin's intersect). */
    public static java.util.Set intersect(java.util.Set first, java.util.Set second) {
        return kotlin.collections.CollectionsKt.intersect(first, second);
    }

    /** first with element added (kotlin's Set.plus): a new set, first's order, element last. */
    public static java.util.Set plus(java.util.Set first, Object element) {
        return kotlin.collections.SetsKt.plus(first, element);
    }

    /** first without element (kotlin's Set.minus): a new set. */
    public static java.util.Set minus(java.util.Set first, Object element) {
        return kotlin.collections.SetsKt.minus(first, element);
    }

    /** first without every element of others (kotlin's Set.minus(Iterable)): a new set. */
    public static java.util.Set minus(java.util.Set first, Iterable others) {
        return kotlin.collections.SetsKt.minus(first, others);
    }
}

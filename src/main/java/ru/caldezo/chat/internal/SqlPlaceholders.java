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
}

package ru.caldezo.chat.internal;

/** Steps of a data class's hashCode under another name; {@link StringBuilderUtils} does the work. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** (hash + the long's hash) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return StringBuilderUtils.hashLong(hash, multiplier, value);
    }
}

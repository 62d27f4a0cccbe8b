package ru.caldezo.chat.internal;

/** Steps of the compiled data-class hashCode methods. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the flag's hash) * multiplier, as {@link StringBuilderUtils#hashBoolean}. */
    public static int combine(int hash, int multiplier, boolean flag) {
        return StringBuilderUtils.hashBoolean(hash, multiplier, flag);
    }
}

package ru.caldezo.chat.internal;

/** Steps of the compiled data-class hashCode methods. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the flag's hash) * multiplier, as {@link StringBuilderUtils#hashBoolean}. */
    public static int combine(int hash, int multiplier, boolean flag) {
        return StringBuilderUtils.hashBoolean(hash, multiplier, flag);
    }

    /** (hash + the list's hash, 0 for null) * multiplier: one list field of a data class's hashCode. */
    public static int combineHash(int hash, int multiplier, java.util.List list) {
        return ObjectHelpers.hashWithList(hash, multiplier, list);
    }
}

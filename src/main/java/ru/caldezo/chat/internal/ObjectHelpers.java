package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The shared steps of data-class equality helpers: hash accumulation (add a field's hash, then
 * multiply) and toString building.
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** (acc + value.hashCode()) * multiplier; value must be non-null. */
    public static int hashWith(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** (acc + hash of list, 0 for null) * multiplier. */
    public static int hashWithList(int acc, int multiplier, List list) {
        return (acc + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** (acc + Boolean.hashCode(flag)) * multiplier. */
    public static int hashWithFlag(int acc, int multiplier, boolean flag) {
        return (acc + Boolean.hashCode(flag)) * multiplier;
    }

    /** A builder holding prefix, first, separator, second, then next. */
    public static StringBuilder startToString(String prefix, Object first, String separator, Object second, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    /** Appends first, separator, second, then next. */
    public static void appendFields(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }
}

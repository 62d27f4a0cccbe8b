package ru.caldezo.chat.internal;

/**
 * Data-class hash and toString steps under the name HashMixer; the hash steps are those of
 * {@link ObjectHelpers}.
 */
public final class HashMixer {
    private HashMixer() {
    }

    /** (acc + value.hashCode()) * multiplier; value must be non-null. */
    public static int hashString(int acc, String value, int multiplier) {
        return ObjectHelpers.hashWith(acc, value, multiplier);
    }

    /** (acc + Boolean.hashCode(flag)) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean flag) {
        return ObjectHelpers.hashWithFlag(acc, multiplier, flag);
    }

    /** A builder holding prefix, first, separator, second, then next. */
    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String next) {
        return ObjectHelpers.startToString(prefix, first, separator, second, next);
    }

    /** Appends first, separator, second, then next. */
    public static void appendStrings(StringBuilder builder, Object first, String separator, Object second, String next) {
        ObjectHelpers.appendFields(builder, first, separator, second, next);
    }

    /** Appends value, separator, flag, then next. */
    public static void appendStringAndFlag(String value, String separator, String next, StringBuilder builder, boolean flag) {
        builder.append(value);
        builder.append(separator);
        builder.append(flag);
        builder.append(next);
    }
}

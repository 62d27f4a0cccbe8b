package ru.caldezo.chat.internal;

/** String building helpers of log and description texts. */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** prefix, value, suffix joined: ("UNKNOWN (", 14, ")") gives "UNKNOWN (14)". */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** (acc + value) * multiplier: one int field of a data-class hash. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** Appends first, separator, second, then next. */
    public static void appendInts(StringBuilder builder, int first, String separator, int second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }
}

package ru.caldezo.chat.internal;

/** String building helpers of log and description texts. */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** prefix, value, suffix joined: ("UNKNOWN (", 14, ")") gives "UNKNOWN (14)". */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}

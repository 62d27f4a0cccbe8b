package ru.caldezo.chat.internal;

/** String building of the index and range messages. */
public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    /** firstLabel, first, secondLabel, second joined: ("index: ", 3, ", size: ", 2) gives "index: 3, size: 2". */
    public static String joinValues(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** prefix, value, suffix joined: ("UNKNOWN (", 7, ")") gives "UNKNOWN (7)". */
    public static String wrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}

package ru.caldezo.chat.internal;

/** String building of the index and range messages. */
public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    /** firstLabel, first, secondLabel, second joined: ("index: ", 3, ", size: ", 2) gives "index: 3, size: 2". */
    public static String joinValues(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}

package ru.caldezo.chat.internal;

/** String helpers of the compiled string templates. */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** Appends text and then end to builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    /** prefix, the number, then suffix (a Kotlin string template "prefix$value suffix"). */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Whether the two strings are equal (both null counts as equal). */
    public static boolean areEqual(String first, String second) {
        return java.util.Objects.equals(first, second);
    }
}

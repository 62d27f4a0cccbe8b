package ru.caldezo.chat.internal;

/** toString steps of the compiled data classes, under the name their callers use. */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** Appends value, label, next value and suffix, and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String label, Object next, String suffix) {
        return builder.append(value).append(label).append(next).append(suffix).toString();
    }

    /** Appends the int and the closing character and returns the built string. */
    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}

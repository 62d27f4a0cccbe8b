package ru.caldezo.chat.internal;

/** Tail steps of the compiled data-class toString templates. */
public final class TextFormatting {
    private TextFormatting() {
    }

    /** Appends the last float and the closing character and returns the finished text. */
    public static String finishWithFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends first, the label, second and the next label: the middle of a data class's toString. */
    public static void appendTwoFlags(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}

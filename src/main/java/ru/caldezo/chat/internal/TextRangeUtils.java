package ru.caldezo.chat.internal;

/**
 * Text ranges packed in a long (Compose's TextRange): the start in the high 32 bits, the end in
 * the low 32 bits.
 */
public final class TextRangeUtils {

    private TextRangeUtils() {
    }

    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}

package ru.caldezo.chat.internal;

/**
 * Constants of packed text ranges (see TextRangeUtils): ZERO is the collapsed range at index 0.
 */
public final class TextRangeValues {
    /** The index both ends of ZERO stand at. */
    public static final int DEFAULT_INDEX = 0;
    public static final long ZERO = TextRangeUtils.range(DEFAULT_INDEX, DEFAULT_INDEX);

    private TextRangeValues() {
    }
}

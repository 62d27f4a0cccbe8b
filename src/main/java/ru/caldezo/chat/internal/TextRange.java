package ru.caldezo.chat.internal;

/**
 * An int progression under the name TextRange, e.g. run indices walked backwards; m03 does the
 * work.
 */
public class TextRange extends m03 {

    public TextRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

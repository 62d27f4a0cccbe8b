package ru.caldezo.chat.internal;

/** A run of text in one direction: offsets start (inclusive) to end (exclusive), right-to-left or not. */
public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
}

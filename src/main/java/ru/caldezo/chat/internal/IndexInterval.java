package ru.caldezo.chat.internal;

/** An inclusive range of list item indices kept laid out beyond the visible bounds. */
public final class IndexInterval {
    public final int start;
    public final int end;

    public IndexInterval(int start, int end) {
        if (start < 0 || end < start) {
            throw new IllegalArgumentException("Invalid interval " + start + ".." + end);
        }
        this.start = start;
        this.end = end;
    }
}

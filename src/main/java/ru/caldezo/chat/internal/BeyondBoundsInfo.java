package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The item intervals a lazy list must lay out beyond its visible bounds while a search runs; the
 * list keeps every item from the smallest start to the largest end.
 */
public final class BeyondBoundsInfo {
    public final List<IndexInterval> intervals = new ArrayList<>();

    public boolean hasIntervals() {
        return !intervals.isEmpty();
    }

    /** The smallest start of the intervals; call only when {@link #hasIntervals()}. */
    public int start() {
        int start = Integer.MAX_VALUE;
        for (IndexInterval interval : intervals) {
            start = Math.min(start, interval.start);
        }
        return start;
    }

    /** The largest end of the intervals; call only when {@link #hasIntervals()}. */
    public int end() {
        int end = Integer.MIN_VALUE;
        for (IndexInterval interval : intervals) {
            end = Math.max(end, interval.end);
        }
        return end;
    }
}

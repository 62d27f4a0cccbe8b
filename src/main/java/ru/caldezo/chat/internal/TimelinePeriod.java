package ru.caldezo.chat.internal;

/** The filled-in description of one period of a MediaTimeline: its id, uid, window and timing. */
public final class TimelinePeriod {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
}

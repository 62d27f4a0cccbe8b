package ru.caldezo.chat.internal;

/** The filled-in description of one window of a MediaTimeline: its uid, periods and timing. */
public final class TimelineWindow {
    public Object uid;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long defaultPositionUs;
    public long durationUs;
    public long positionInFirstPeriodUs;
}

/*
 * Timeline base that delegates every query to the wrapped timeline. Navigation and count methods
 * are final, while indexOfPeriod, period, uidOfPeriod and window can be overridden. Subclasses can
 * change period and window data while the index structure stays that of the wrapped timeline.
 */
package ru.caldezo.chat.internal;

public abstract class ForwardingTimeline extends MediaTimeline {
    /**
     * Wrapped timeline that receives every call; it is fixed at construction.
     */
    public final MediaTimeline timeline;

    public ForwardingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int firstWindowIndex(boolean flag) {
        return this.timeline.firstWindowIndex(flag);
    }

    @Override
    public int indexOfPeriod(Object obj) {
        return this.timeline.indexOfPeriod(obj);
    }

    @Override
    public final int lastWindowIndex(boolean flag) {
        return this.timeline.lastWindowIndex(flag);
    }

    @Override
    public final int nextWindowIndex(int index, int mode, boolean flag) {
        return this.timeline.nextWindowIndex(index, mode, flag);
    }

    @Override
    public TimelinePeriod period(int index, TimelinePeriod period, boolean flag) {
        return this.timeline.period(index, period, flag);
    }

    @Override
    public final int periodCount() {
        return this.timeline.periodCount();
    }

    @Override
    public final int previousWindowIndex(int index, int mode, boolean flag) {
        return this.timeline.previousWindowIndex(index, mode, flag);
    }

    @Override
    public Object uidOfPeriod(int index) {
        return this.timeline.uidOfPeriod(index);
    }

    @Override
    public TimelineWindow window(int index, TimelineWindow window, long offset) {
        return this.timeline.window(index, window, offset);
    }

    @Override
    public final int windowCount() {
        return this.timeline.windowCount();
    }
}

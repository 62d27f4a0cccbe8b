package ru.caldezo.chat.internal;

/**
 * The windows and periods of a playlist. Window navigation follows the repeat mode (0 off, 1 one,
 * 2 all); the flag asks for shuffled order, which this timeline keeps in playlist order.
 */
public abstract class MediaTimeline {
    public abstract int windowCount();

    public abstract TimelineWindow window(int index, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract int periodCount();

    public abstract TimelinePeriod period(int index, TimelinePeriod period, boolean setIds);

    public abstract int indexOfPeriod(Object uid);

    public abstract Object uidOfPeriod(int index);

    public int firstWindowIndex(boolean shuffle) {
        return windowCount() == 0 ? -1 : 0;
    }

    public int lastWindowIndex(boolean shuffle) {
        return windowCount() == 0 ? -1 : windowCount() - 1;
    }

    /** The window after index, or -1 at the end when the repeat mode doesn't wrap. */
    public int nextWindowIndex(int index, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == lastWindowIndex(shuffle)) {
            return repeatMode == 2 ? firstWindowIndex(shuffle) : -1;
        }
        return index + 1;
    }

    /** The window before index, or -1 at the start when the repeat mode doesn't wrap. */
    public int previousWindowIndex(int index, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == firstWindowIndex(shuffle)) {
            return repeatMode == 2 ? lastWindowIndex(shuffle) : -1;
        }
        return index - 1;
    }
}

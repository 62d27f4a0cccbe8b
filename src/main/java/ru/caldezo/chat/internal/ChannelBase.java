package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * Channel buffer segment: the kotlinx-coroutines {@link Segment} (id, linked list of segments,
 * pointer counting, removal once every cell is cleaned) with the project's method names.
 */
public abstract class ChannelBase extends Segment {

    public ChannelBase(long id, ChannelBase previous, int pointers) {
        super(id, previous, pointers);
    }

    /** Number of cells in this segment. */
    public abstract int getSegmentSize();

    /** Handles the cancellation of the waiter in cell i (cells past the size are senders). */
    public abstract void resumeWaiter(int i, Configuration context);

    @Override
    public final int getNumberOfSlots() {
        return getSegmentSize();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        resumeWaiter(index, context instanceof Configuration ? (Configuration) context : null);
    }

    /** Counts one more cleaned cell; the segment leaves the list once all are cleaned. */
    public final void tryRemove() {
        onSlotCleaned();
    }
}

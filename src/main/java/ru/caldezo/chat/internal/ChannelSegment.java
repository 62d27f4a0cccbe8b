/*
 * Holds one fixed-size block of channel cells in a single AtomicReferenceArray, with each cell's
 * element and state stored next to each other. resumeWaiter cancels a waiter parked in a cell: it
 * swaps the cell's state to an interrupted marker through compareAndSetState, clears the element
 * with setElement, and then calls cleanupSlot. cleanupSlot reports the cell's global index to the
 * owner on the receiver side and then lets the base segment try to remove itself.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends ChannelBase {
    /**
     * Receives the global index of each receiver cell that cleanupSlot releases.
     */
    public final ChannelOwner owner;
    // Two slots per cell: element at 2 * i, state at 2 * i + 1
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment previous, ChannelOwner owner, int pointers) {
        super(id, previous, pointers);
        this.owner = owner;
        states = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void resumeWaiter(int i, Configuration context) {
        int size = ChannelConstants.SEGMENT_SIZE;
        // Indices past the segment size refer to the sender side
        boolean sender;
        if (i >= size) {
            sender = true;
        } else {
            sender = false;
        }
        // Sender-side indices are shifted back into the cell range, so i = SEGMENT_SIZE + 3
        // addresses cell 3 as a sender.
        if (sender) {
            i -= size;
        }
        int elementIndex = i * 2;
        states.get(elementIndex);
        while (true) {
            Object state = getState(i);
            boolean suspended = state instanceof SuspendedWaiter;
            ChannelOwner owner = this.owner;
            if (!suspended && !(state instanceof IndexedWaiter)) {
                if (state != ChannelConstants.SEND_INTERRUPTED && state != ChannelConstants.RECEIVE_INTERRUPTED) {
                    // A cell that is still being resumed is read again instead of being treated as
                    // settled.
                    if (state == ChannelConstants.RESUMING_RECEIVER || state == ChannelConstants.RESUMING_BUFFER) {
                        continue;
                    }
                    // Cells that are buffered, already received or closed are left untouched.
                    if (state != ChannelConstants.BUFFERED && state != ChannelConstants.DONE_RECEIVE
                            && state != ChannelConstants.CHANNEL_CLOSED) {
                        ErrorReports.fail("unexpected state: ", state);
                        return;
                    }
                } else {
                    setElement(i, null);
                    if (sender) {
                        owner.getClass();
                        return;
                    }
                }
            } else {
                // A parked waiter is replaced by the interrupted marker for its side. If another
                // thread changed the state first, the loop reads the new state and decides again.
                if (!compareAndSetState(state, i,
                        sender ? ChannelConstants.SEND_INTERRUPTED : ChannelConstants.RECEIVE_INTERRUPTED)) {
                    continue;
                }
                setElement(i, null);
                // Only the receiver side asks the owner to advance; both sides then try to remove
                // the segment.
                cleanupSlot(i, !sender);
                if (sender) {
                    owner.getClass();
                }
            }
            return;
        }
    }

    /**
     * Returns false only after the slot holds something other than expected. While the slot still
     * holds expected, the swap is attempted again.
     */
    public final boolean compareAndSetState(Object expected, int i, Object update) {
        int stateIndex = i * 2 + 1;
        AtomicReferenceArray states;
        do {
            states = this.states;
            if (states.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (states.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int i) {
        return states.get(i * 2 + 1);
    }

    public final void cleanupSlot(int i, boolean advance) {
        if (advance) {
            ChannelOwner owner = this.owner;
            long size = ChannelConstants.SEGMENT_SIZE;
            // The global index is id × SEGMENT_SIZE + i, so cell 5 of segment 3 reports 3 ×
            // SEGMENT_SIZE + 5.
            owner.advance(id * size + i);
        }
        tryRemove();
    }

    public final void setElement(int i, Object o) {
        states.set(i * 2, o);
    }

    public final void setState(int i, Object o) {
        states.set(i * 2 + 1, o);
    }
}

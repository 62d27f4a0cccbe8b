package ru.caldezo.chat.internal;

/** A state record: one version of a snapshot state object's data, chained through {@link #next}. */
public abstract class TimedQueueNode {
    public long snapshotId;
    public TimedQueueNode next;

    protected TimedQueueNode(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}

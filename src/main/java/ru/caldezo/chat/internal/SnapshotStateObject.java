package ru.caldezo.chat.internal;

/** An object whose data lives in state records read and written through {@link Snapshots}. */
public interface SnapshotStateObject {
    TimedQueueNode getFirstRecord();

    void prependRecord(TimedQueueNode record);
}

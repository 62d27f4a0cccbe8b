package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * The mutable state object: one record holding the value ({@code T} is its type for callers that
 * read it without a cast). Reading reports the read to the
 * composition observing this thread; writing a different value (by equals) reports the write, which
 * recomposes the scopes that read it.
 */
public class SnapshotMutableStateImpl<T> implements MutableState, l04, MutableStateHolder, ValueState, MutableValue, SnapshotStateObject,
        StateHolder {
    private ValueRecord head;

    static final class ValueRecord extends TimedQueueNode {
        Object value;

        ValueRecord(long snapshotId, Object value) {
            super(snapshotId);
            this.value = value;
        }
    }

    public SnapshotMutableStateImpl(Object value) {
        this.head = new ValueRecord(Snapshots.currentSnapshot().getId(), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) ((ValueRecord) Snapshots.readable(head, this)).value;
    }

    @Override
    public void setValue(Object value) {
        Snapshot snapshot;
        synchronized (Snapshots.lock) {
            ValueRecord record = (ValueRecord) Snapshots.current(head);
            if (Objects.equals(record.value, value)) {
                return;
            }
            snapshot = Snapshots.currentSnapshot();
            ((ValueRecord) Snapshots.writableRecord(head, this, snapshot)).value = value;
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    /** Writes update when the current value equals expect (as a state flow does); true when it did. */
    @Override
    public boolean compareAndSet(Object expect, Object update) {
        Snapshot snapshot;
        synchronized (Snapshots.lock) {
            ValueRecord record = (ValueRecord) Snapshots.current(head);
            if (!Objects.equals(record.value, expect)) {
                return false;
            }
            if (Objects.equals(record.value, update)) {
                return true;
            }
            snapshot = Snapshots.currentSnapshot();
            ((ValueRecord) Snapshots.writableRecord(head, this, snapshot)).value = update;
        }
        Snapshots.notifyWrite(snapshot, this);
        return true;
    }

    @Override
    public TimedQueueNode getFirstRecord() {
        return head;
    }

    @Override
    public void prependRecord(TimedQueueNode record) {
        record.next = head;
        head = (ValueRecord) record;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + ((ValueRecord) Snapshots.current(head)).value + ")@" + hashCode();
    }
}

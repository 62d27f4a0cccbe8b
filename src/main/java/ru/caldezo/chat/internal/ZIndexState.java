package ru.caldezo.chat.internal;

/** A snapshot state holding a float z-index. */
public final class ZIndexState extends SnapshotMutableStateImpl<Object> {
    public ZIndexState(float value) {
        super(value);
    }

    public void set(float value) {
        setValue(value);
    }
}

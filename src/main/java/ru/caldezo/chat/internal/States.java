package ru.caldezo.chat.internal;

/** Making the mutable states the catalog editor and chat cards remember. */
public final class States {
    private States() {
    }

    /** A new snapshot state holding value; composition that reads it recomposes on writes. */
    public static MutableValueState mutableStateOf(Object value) {
        return new ValueStateImpl(value);
    }

    /** A SnapshotMutableStateImpl (which does the work) that callers may also see as a MutableValueState. */
    static final class ValueStateImpl extends SnapshotMutableStateImpl<Object> implements MutableValueState {
        ValueStateImpl(Object value) {
            super(value);
        }
    }

    /** {@link #mutableStateOf} under the name some screens call. */
    public static MutableValueState mutableOf(Object value) {
        return mutableStateOf(value);
    }
}

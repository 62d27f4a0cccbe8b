package ru.caldezo.chat.internal;

/** Making mutable state objects. */
public final class StateFactory {
    private StateFactory() {
    }

    /** A new mutable state holding {@code value}; composition that reads it recomposes on writes. */
    public static <T> SnapshotMutableStateImpl<T> mutableStateOf(T value) {
        return new SnapshotMutableStateImpl<>(value);
    }

    /** The same as {@link #mutableStateOf}, under the name some callers use. */
    public static <T> SnapshotMutableStateImpl<T> mutableState(T value) {
        return new SnapshotMutableStateImpl<>(value);
    }
}

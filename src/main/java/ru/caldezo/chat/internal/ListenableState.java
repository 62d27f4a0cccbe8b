package ru.caldezo.chat.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A state with the callbacks registered on it: {@link StateUpdateHandler} writes new values into
 * {@link #state} and adds callbacks to {@link #listeners}; the handle it returns takes them out again.
 */
public final class ListenableState {
    public final MutableState state;
    public final List<SuspendFunction> listeners = new CopyOnWriteArrayList<>();

    public ListenableState(Object initialValue) {
        this.state = new SnapshotMutableStateImpl<>(initialValue);
    }
}

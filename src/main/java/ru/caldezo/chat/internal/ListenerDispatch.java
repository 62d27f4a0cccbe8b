package ru.caldezo.chat.internal;

import java.util.Set;

/**
 * A queued delivery of one event to a snapshot of a ListenerNotifier's listeners. Kind 3: the
 * notifier's enqueue.
 */
public final class ListenerDispatch implements Runnable {
    public final Set listeners;
    public final int event;
    public final ListenerEvent invocation;
    public final int kind;

    public ListenerDispatch(Set listeners, int event, ListenerEvent invocation, int kind) {
        this.listeners = listeners;
        this.event = event;
        this.invocation = invocation;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object holder : this.listeners) {
            ((ListenerHolder) holder).invoke(this.event, this.invocation);
        }
    }
}

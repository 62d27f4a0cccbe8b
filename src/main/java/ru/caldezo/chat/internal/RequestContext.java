package ru.caldezo.chat.internal;

/** An observer of a BLE manager's connection state: each change is handed to its queue. */
public final class RequestContext {
    /** Receives the connection states in order. */
    public interface Queue {
        void enqueue(Object state);
    }

    public final Queue queue;

    public RequestContext(Queue queue) {
        this.queue = queue;
    }
}

package ru.caldezo.chat.internal;

/** Runs BLE requests one at a time, in the order they are enqueued. */
public abstract class BleRequestQueue {
    /** Adds the request at the end of the queue and starts it when its turn comes. */
    public abstract void enqueue(BleRequest request);

    /** Cancels the request: a waiting one leaves the queue, a running one fails. */
    public abstract void cancel(BleRequest request);
}

package ru.caldezo.chat.internal;

/**
 * Holds the Android Handler that an executor posts to; read on each post so it can be replaced.
 */
public final class HandlerHolder {
    public volatile android.os.Handler handler;

    public HandlerHolder(android.os.Handler handler) {
        this.handler = handler;
    }
}

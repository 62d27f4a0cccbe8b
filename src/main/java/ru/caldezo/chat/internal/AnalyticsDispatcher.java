package ru.caldezo.chat.internal;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Sends a player's analytics events (an id and the event) to its analytics listeners, each event
 * stamped with the time it happened (eventTime, elapsed-realtime ms).
 */
public final class AnalyticsDispatcher implements Tracker {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    /** The time and id of the last event sent. */
    public long lastEventTimeMs = -9223372036854775807L;
    public int lastEventId = -1;

    public void addListener(Object listener) {
        this.listeners.add(listener);
    }

    /** The time an event happening now is stamped with. */
    public long eventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTimeMs, int eventId, ListenerEvent event) {
        this.lastEventTimeMs = eventTimeMs;
        this.lastEventId = eventId;
        for (Object listener : this.listeners) {
            event.invoke(listener);
        }
    }
}

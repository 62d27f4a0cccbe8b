package ru.caldezo.chat.internal;

/**
 * A listener event by kind sent as a plain call (EventTask kind 4, the decoder-initialised event:
 * kind 20), delivered to listeners that take analytics events.
 */
public final class ListenerCall implements ListenerEvent {
    public final int kind;

    public ListenerCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof AnalyticsAction.Listener) {
            ((AnalyticsAction.Listener) listener).onAnalyticsEvent(this.kind);
        }
    }
}

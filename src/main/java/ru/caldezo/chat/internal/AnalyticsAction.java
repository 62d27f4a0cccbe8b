package ru.caldezo.chat.internal;

/**
 * An analytics event by kind (the audio renderer's events of EventTask: kinds 2, 8, 17, 19, 22,
 * 26, 27, 28, 29), delivered to listeners that take analytics events.
 */
public final class AnalyticsAction implements ListenerEvent {
    /** A listener of analytics events by kind. */
    public interface Listener {
        void onAnalyticsEvent(int kind);
    }

    public final int kind;

    public AnalyticsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof Listener) {
            ((Listener) listener).onAnalyticsEvent(this.kind);
        }
    }
}

package ru.caldezo.chat.internal;

/**
 * The player an AudioPositionTracker reports to (through ChatServiceHelper.delegate): events go
 * to its listeners through its ListenerNotifier, on the notifier's thread; analytics events
 * (EventTask) through its AnalyticsDispatcher.
 */
public final class ServicePlayer {
    public final ListenerNotifier notifier;
    public final AnalyticsDispatcher analytics;

    public ServicePlayer(ListenerNotifier notifier, AnalyticsDispatcher analytics) {
        this.notifier = notifier;
        this.analytics = analytics;
    }
}

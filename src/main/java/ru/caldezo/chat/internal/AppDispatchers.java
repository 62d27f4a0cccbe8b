package ru.caldezo.chat.internal;

/** kotlinx's Dispatchers under the name AppDispatchers: DEFAULT is the dispatcher for CPU work. */
public final class AppDispatchers {
    public static final BackgroundDispatcher DEFAULT = BackgroundDispatcher.DEFAULT;

    private AppDispatchers() {
    }
}

package ru.caldezo.chat.internal;

/** Holds the default dispatcher (kotlinx's Dispatchers.Default). */
public final class DispatcherDefaults {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;

    private DispatcherDefaults() {
    }
}

package ru.caldezo.chat.internal;

/** Holds the default dispatcher (kotlinx's Dispatchers.Default). */
public final class DispatcherHolder {
    public static final DispatcherType dispatcher = DefaultDispatcher.INSTANCE;

    private DispatcherHolder() {
    }
}

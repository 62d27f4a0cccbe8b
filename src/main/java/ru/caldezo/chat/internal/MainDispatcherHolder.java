package ru.caldezo.chat.internal;

/** Where kotlinx keeps its main dispatcher, under the name MainDispatcherHolder: the app's DispatcherProvider. */
public final class MainDispatcherHolder {
    /** The main-thread dispatchers (its immediate one skips the queue on the main thread). */
    public static final DispatcherProvider dispatcher = DispatcherProvider.INSTANCE;

    private MainDispatcherHolder() {
    }
}

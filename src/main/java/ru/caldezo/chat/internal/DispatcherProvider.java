package ru.caldezo.chat.internal;

/**
 * The app's coroutine dispatchers (the role of kotlinx's Dispatchers): {@link #DEFAULT} for CPU
 * work, {@link #io} for blocking work, {@link #main} and {@link #immediate} for the main thread.
 * {@link #INSTANCE} and {@link #instance} are the one provider.
 */
public final class DispatcherProvider {
    public static final DispatcherBase DEFAULT = DefaultDispatcher.INSTANCE;
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    public static final DispatcherProvider instance = INSTANCE;

    public final DispatcherBase io = BackgroundDispatcher.INSTANCE;
    public final DispatcherBase main = new DispatcherBase(false);
    public final DispatcherBase immediate = new DispatcherBase(true);

    private DispatcherProvider() {
    }
}

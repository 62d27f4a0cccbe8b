package ru.caldezo.chat.internal;

import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking work (kotlinx's Dispatchers.IO). DEFAULT is the dispatcher for CPU
 * work (Dispatchers.Default) under this type, as AppDispatchers hands it out.
 */
public final class BackgroundDispatcher extends DispatcherBase {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();
    public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher(Dispatchers.getDefault());

    private BackgroundDispatcher() {
        super(Dispatchers.getIO());
    }

    private BackgroundDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}

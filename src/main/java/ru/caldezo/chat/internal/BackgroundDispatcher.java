package ru.caldezo.chat.internal;

import kotlinx.coroutines.Dispatchers;

/** The dispatcher for blocking work (kotlinx's Dispatchers.IO). */
public final class BackgroundDispatcher extends DispatcherBase {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    private BackgroundDispatcher() {
        super(Dispatchers.getIO());
    }
}

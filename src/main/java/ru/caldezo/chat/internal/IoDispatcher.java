package ru.caldezo.chat.internal;

/** The dispatcher for blocking work under the name IoDispatcher: BackgroundDispatcher.INSTANCE. */
public final class IoDispatcher {
    public static final BackgroundDispatcher INSTANCE = BackgroundDispatcher.INSTANCE;

    private IoDispatcher() {
    }
}

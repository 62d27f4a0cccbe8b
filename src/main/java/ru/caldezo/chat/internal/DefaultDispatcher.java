package ru.caldezo.chat.internal;

import kotlinx.coroutines.Dispatchers;

/** The dispatcher for CPU work (kotlinx's Dispatchers.Default). */
public final class DefaultDispatcher extends DispatcherType {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(Dispatchers.getDefault());
    }
}

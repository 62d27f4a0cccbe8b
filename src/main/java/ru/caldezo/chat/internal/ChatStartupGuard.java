/*
 * Holds one static atomic flag, false at first, shared by every caller.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ChatStartupGuard {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}

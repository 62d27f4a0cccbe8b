package ru.caldezo.chat.internal;

/**
 * Context a session is opened in.
 */
public interface SessionContext {
}

package ru.caldezo.chat.internal;

/**
 * Key of the chat a session flow is collected for.
 */
public interface ChatKey {
}

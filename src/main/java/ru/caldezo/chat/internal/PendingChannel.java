package ru.caldezo.chat.internal;

/**
 * Channel whose result a continuation is waiting for.
 */
public interface PendingChannel {
}

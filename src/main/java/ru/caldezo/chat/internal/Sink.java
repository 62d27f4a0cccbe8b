package ru.caldezo.chat.internal;

/**
 * Target that callback requests are delivered to.
 */
public interface Sink {
}

package ru.caldezo.chat.internal;

/**
 * Event handler whose implementations may leave every event unhandled.
 */
public interface EventHandler {
}

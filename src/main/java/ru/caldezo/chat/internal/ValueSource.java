package ru.caldezo.chat.internal;

/**
 * Source that array values are built from.
 */
public interface ValueSource {
}

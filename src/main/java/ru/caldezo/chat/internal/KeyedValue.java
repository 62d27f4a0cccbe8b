package ru.caldezo.chat.internal;

/**
 * A value that reports the key it is stored under.
 */
public interface KeyedValue {
    Key getKey();
}

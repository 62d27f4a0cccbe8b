package ru.caldezo.chat.internal;

/**
 * A record kept in a list state.
 */
public interface ListRecord {
}

package ru.caldezo.chat.internal;

/**
 * The current selection kept in a state.
 */
public interface Selection {
}

package ru.caldezo.chat.internal;

/**
 * Kind of change passed to a {@link ChangeListener}.
 */
public interface ChangeType {
}

package ru.caldezo.chat.internal;

/**
 * Told of each change with its type and the value concerned.
 */
public interface ChangeListener {
    void onChanged(ChangeType changeType, Object value);
}

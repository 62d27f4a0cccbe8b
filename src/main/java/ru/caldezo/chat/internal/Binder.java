package ru.caldezo.chat.internal;

/**
 * Writes its values into a target.
 */
public interface Binder {
    void bind(Object target);
}

package ru.caldezo.chat.internal;

/**
 * A value that can be read and observed; the read-only side of a mutable state.
 */
public interface ObservedValue {
    Object getValue();
}

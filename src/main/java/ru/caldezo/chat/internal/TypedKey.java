package ru.caldezo.chat.internal;

/**
 * A key tagged with the kind of value it names.
 */
public interface TypedKey {
    int kind();
}

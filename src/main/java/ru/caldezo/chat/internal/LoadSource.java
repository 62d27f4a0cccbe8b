package ru.caldezo.chat.internal;

/**
 * Where a loaded image came from.
 */
public enum LoadSource {
    MEMORY
}

package ru.caldezo.chat.internal;

/**
 * Something that holds a byte source for a reader (SourceWrapper).
 */
public interface SourceContainer {
}

package ru.caldezo.chat.internal;

/** A source that can report its current rectangle. */
public interface ChatSourceProvider {
    Box toBox();
}

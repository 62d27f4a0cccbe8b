package ru.caldezo.chat.internal;

/**
 * An entry of a lazy list's content: it adds its items to the scope the list is built in.
 */
public interface ListEntry {
    void applyTo(BuildScope scope);
}

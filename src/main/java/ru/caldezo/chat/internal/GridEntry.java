package ru.caldezo.chat.internal;

/**
 * An entry of a lazy grid's content: it adds its items to the scope the grid is built in.
 */
public interface GridEntry {
    void applyTo(BuildScope scope);
}

package ru.caldezo.chat.internal;

/**
 * The vertical position of a menu of the given length next to its anchor, within the available
 * size (packed width high, height low).
 */
public interface VerticalArrangementBase {
    int place(BoundsRect bounds, long size, int length);
}

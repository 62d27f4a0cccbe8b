package ru.caldezo.chat.internal;

/**
 * The coordinates of a laid-out node: its size (packed ints, width high) and the mapping of a
 * local position (packed floats, x high) to the window.
 */
public interface LayoutCoordinates {
    long getSize();

    long localToWindow(long relativeToLocal);
}

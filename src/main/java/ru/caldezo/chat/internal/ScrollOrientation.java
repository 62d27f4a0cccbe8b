package ru.caldezo.chat.internal;

/** The axis a scrollable container scrolls along. */
public enum ScrollOrientation {
    Vertical,
    Horizontal
}

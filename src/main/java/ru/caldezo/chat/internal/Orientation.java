package ru.caldezo.chat.internal;

/** The axis a wrap-content layout modifier relaxes: its other axis keeps the incoming minimum. */
public enum Orientation {
    Vertical,
    Horizontal
}

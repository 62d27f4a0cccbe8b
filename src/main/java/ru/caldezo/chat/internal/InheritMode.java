package ru.caldezo.chat.internal;

/** How a window's policy flag is set: taken over from the parent window. */
public enum InheritMode {
    Inherit
}

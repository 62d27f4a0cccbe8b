package ru.caldezo.chat.internal;

/**
 * Order of a file tree walk: a directory before its entries, or after them.
 */
public enum WalkOrder {
    TOP_DOWN,
    BOTTOM_UP
}

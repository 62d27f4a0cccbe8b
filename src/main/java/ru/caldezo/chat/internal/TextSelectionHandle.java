/*
 * Enum of three text handle positions: a cursor and the two selection ends.
 */
package ru.caldezo.chat.internal;

public enum TextSelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}

/*
 * Three focus states, splitting unfocused by whether content is empty.
 */
package ru.caldezo.chat.internal;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;
}

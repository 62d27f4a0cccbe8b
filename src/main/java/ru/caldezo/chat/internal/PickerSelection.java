package ru.caldezo.chat.internal;

/**
 * The value picked in a picker, kept in a state.
 */
public interface PickerSelection {
}

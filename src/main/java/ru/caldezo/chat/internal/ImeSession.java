package ru.caldezo.chat.internal;

/**
 * The state of a text field while it takes input (Compose's LegacyTextFieldState): the field whose
 * value the IME edits.
 */
public class ImeSession {
}

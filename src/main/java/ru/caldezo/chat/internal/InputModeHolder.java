package ru.caldezo.chat.internal;

/**
 * The input mode a text input session starts in.
 */
public final class InputModeHolder {
    public static final InputMode DEFAULT = InputMode.Default;

    private InputModeHolder() {
    }
}

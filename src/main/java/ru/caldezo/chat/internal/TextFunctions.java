package ru.caldezo.chat.internal;

/** The Text composable under another name; {@link Texts} does the work. */
public final class TextFunctions extends Texts {
    private TextFunctions() {
    }
}

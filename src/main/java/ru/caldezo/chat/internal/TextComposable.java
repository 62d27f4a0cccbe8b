package ru.caldezo.chat.internal;

/** {@link Texts}' text composable under the name the create-customer form calls. */
public final class TextComposable extends Texts {
    private TextComposable() {
    }
}

package ru.caldezo.chat.internal;

/** Material's ButtonDefaults, as ButtonStyles.DEFAULTS hands it out; no caller reads a member of it yet. */
public final class ButtonDefaultValues {

    ButtonDefaultValues() {
    }
}

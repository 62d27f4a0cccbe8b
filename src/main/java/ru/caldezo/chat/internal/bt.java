package ru.caldezo.chat.internal;

/** kotlinx's MutableStateFlow(value) factory under its obfuscated name: p makes a state flow holding value. */
public final class bt {
    private bt() {
    }

    /** A new mutable state flow (backed by kotlinx's) whose current value is value. */
    public static ld6 p(Object value) {
        return new MutableStateFlow(value);
    }
}

package ru.caldezo.chat.internal;

/** An overlay's default style, chosen by its kind. */
public final class DefaultStyle {
    public final int kind;

    public DefaultStyle(int kind) {
        this.kind = kind;
    }
}

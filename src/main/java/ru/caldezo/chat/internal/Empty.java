package ru.caldezo.chat.internal;

/**
 * The shared empty root that default holders start from.
 */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}

package ru.caldezo.chat.internal;

/** The connection state that carries no value: connecting. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "Connecting";
    }
}

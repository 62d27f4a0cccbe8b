package ru.caldezo.chat.internal;

/** Failures of the layout node tree. */
public final class NodeErrors {
    private NodeErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}

package ru.caldezo.chat.internal;

/**
 * kotlin's error(message): throws an IllegalStateException with the message.
 */
public final class Errors {

    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

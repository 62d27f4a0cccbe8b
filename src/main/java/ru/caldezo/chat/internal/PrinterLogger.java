package ru.caldezo.chat.internal;

/** Failing a check with a message, under the name the orders screen calls it by; {@link IllegalStateUtils} does the work. */
public final class PrinterLogger {
    private PrinterLogger() {
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        IllegalStateUtils.fail(message);
    }
}

package ru.caldezo.chat.internal;

/**
 * The state check under the name the media code calls; Assertions does the work.
 */
public final class Conditions {
    private Conditions() {
    }

    /** Fails with IllegalStateException when the condition is false. */
    public static void checkState(boolean condition) {
        Assertions.checkState(condition);
    }
}

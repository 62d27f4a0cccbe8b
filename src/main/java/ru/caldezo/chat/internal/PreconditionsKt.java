package ru.caldezo.chat.internal;

/** Precondition failures kept under this name. */
public final class PreconditionsKt {
    private PreconditionsKt() {
    }

    /** Throws IllegalArgumentException with message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

package ru.caldezo.chat.internal;

/** Reports a resource of a type that cannot be closed (the back handler keeps closeables of known types only). */
public final class ClosableReporter {
    private ClosableReporter() {
    }

    public static void report() {
        throw new IllegalArgumentException("A resource of an unknown type cannot be closed");
    }
}

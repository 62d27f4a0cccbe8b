package ru.caldezo.chat.internal;

/** Errors the composition runtime raises when its bookkeeping is inconsistent. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void runtimeCheck(String message) {
        throw new IllegalStateException("Compose runtime internal error: " + message);
    }

    /** The exception for a group the caller expected with {@code key} that is not there. */
    public static IllegalStateException invalidGroup(Object composer, int key, boolean node) {
        return new IllegalStateException("Invalid " + (node ? "node" : "group") + " " + key + " in " + composer);
    }
}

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

    /**
     * A when over a step with no matching branch: opens and closes the branch's group (so the
     * composer's groups stay balanced) and gives the exception the caller throws.
     */
    public static RuntimeException unexpectedBranch(Composer composer, int key, boolean node) {
        composer.startReplaceGroup(key);
        composer.end(node);
        return new kotlin.NoWhenBranchMatchedException();
    }
}

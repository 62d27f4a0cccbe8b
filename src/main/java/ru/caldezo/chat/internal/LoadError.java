/*
 * Holds one load failure as an immutable value whose equality and hash follow all three fields, so
 * two errors with the same kind, retry flag and message compare equal.
 */
package ru.caldezo.chat.internal;

/**
 * Why a screen's data failed to load: the kind, whether a retry can help, and the server's
 * message if it sent one.
 */
public final class LoadError {
    public final ErrorKind kind;
    public final boolean retryable;
    public final String message;

    public LoadError(ErrorKind kind, boolean retryable, String message) {
        this.kind = kind;
        this.retryable = retryable;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadError)) {
            return false;
        }
        LoadError error = (LoadError) other;
        // Kind is compared by reference and the message null-safely, so two null messages match.
        return this.kind == error.kind && this.retryable == error.retryable
                && kotlin.jvm.internal.Intrinsics.areEqual(this.message, error.message);
    }

    @Override
    public int hashCode() {
        int result = this.kind.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null message
        // adds 0.
        result = result * 31 + (this.retryable ? 1231 : 1237);
        return result * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public String toString() {
        return "LoadError(kind=" + this.kind + ", retryable=" + this.retryable + ", message=" + this.message + ")";
    }
}

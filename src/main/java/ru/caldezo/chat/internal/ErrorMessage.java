package ru.caldezo.chat.internal;

import java.util.Objects;

/** An error the orders screen shows: its kind, an optional error code and an optional message. */
public final class ErrorMessage {
    public final ErrorKind kind;
    public final String code;
    public final String message;

    public ErrorMessage(ErrorKind kind, String code, String message) {
        this.kind = kind;
        this.code = code;
        this.message = message;
    }

    /** Defaults form: bit 1 of mask drops the code, bit 2 the message (always absent here). */
    public ErrorMessage(ErrorKind kind, String code, int mask) {
        this(kind, (mask & 2) != 0 ? null : code, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage that = (ErrorMessage) other;
        return this.kind == that.kind && Objects.equals(this.code, that.code) && Objects.equals(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.kind, this.code, this.message);
    }

    @Override
    public String toString() {
        return "ErrorMessage(kind=" + this.kind + ", code=" + this.code + ", message=" + this.message + ")";
    }
}

package ru.caldezo.chat.internal;

import java.util.Objects;

/** A failed backend call as the app reports it: its kind, the server's error payload, a message. */
public final class ApiError {
    public final ErrorKind kind;
    public final ErrorPayload payload;
    public final String message;

    public ApiError(ErrorKind kind, ErrorPayload payload, String message) {
        this.kind = kind;
        this.payload = payload;
        this.message = message;
    }

    /** Kotlin's defaults constructor: bit 1 leaves payload null, bit 2 message. */
    public ApiError(ErrorKind kind, ErrorPayload payload, String message, int mask) {
        this(kind, (mask & 2) != 0 ? null : payload, (mask & 4) != 0 ? null : message);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            return false;
        }
        ApiError that = (ApiError) other;
        return kind == that.kind && Objects.equals(payload, that.payload) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, payload, message);
    }

    @Override
    public String toString() {
        return "ApiError(kind=" + kind + ", payload=" + payload + ", message=" + message + ")";
    }
}

package ru.caldezo.chat.internal;

import java.util.Objects;

/** The visit recorder's state after a failed start, an empty recording or a failed upload: the message to show. */
public final class RecorderError {
    public final String message;

    public RecorderError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecorderError && Objects.equals(message, ((RecorderError) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}

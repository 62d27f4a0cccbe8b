package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A failure the event card (OrderCardsUi) shows under the open event: its text (the server's
 * message, else the kind of failure) and whether a retry can help. Made from the LoadError the
 * calendar state holds.
 */
public final class OrderAction {
    public final String message;
    public final boolean retryable;

    public OrderAction(String message, boolean retryable) {
        this.message = message;
        this.retryable = retryable;
    }

    /** The card's failure for error, or null when there is none. */
    public static OrderAction of(LoadError error) {
        if (error == null) {
            return null;
        }
        return new OrderAction(error.message != null ? error.message : error.kind.name(), error.retryable);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrderAction && Objects.equals(message, ((OrderAction) other).message)
                && retryable == ((OrderAction) other).retryable;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message) * 31 + (retryable ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "OrderAction(message=" + message + ", retryable=" + retryable + ")";
    }
}

package ru.caldezo.chat.internal;

/** A queued offline payload (an order draft's request or snapshot) that cannot be read back. */
public final class InvalidPayloadException extends RuntimeException {
    public InvalidPayloadException(String message) {
        super(message);
    }
}

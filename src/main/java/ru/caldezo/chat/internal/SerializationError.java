package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's SerializationException under the app's name.
 */
public class SerializationError extends kotlinx.serialization.SerializationException {
    public SerializationError(String message) {
        super(message);
    }
}

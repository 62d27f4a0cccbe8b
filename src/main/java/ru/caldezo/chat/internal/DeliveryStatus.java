package ru.caldezo.chat.internal;

/**
 * Delivery status of an outgoing chat message, as ChatMessageUiModel reads it from the message's
 * status string: sent (also queued and pending), delivered, read, failed.
 */
public enum DeliveryStatus {
    Sent,
    Delivered,
    Read,
    Failed;

    public static final Companion Companion = new Companion();

    /** The enum's companion object; the first-commit code only touches it. */
    public static final class Companion {
        private Companion() {
        }
    }
}

package ru.caldezo.chat.internal;

/** Delivery state of a chat message or of a status item on its way to the server. */
public enum MessageStatus {
    Pending,
    Processing,
    Sending,
    Failed,
    Deleted
}

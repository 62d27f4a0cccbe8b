package ru.caldezo.chat.internal;

/**
 * The field writer a MessageSchema writes a message to (protobuf-lite's Writer).
 */
public interface ChatHandle {
}

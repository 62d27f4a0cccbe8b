package ru.caldezo.chat.internal;

/**
 * The field reader a MessageSchema merges a message from (protobuf-lite's Reader over a
 * CodedInputStream).
 */
public interface CodedInputStreamReader {
}

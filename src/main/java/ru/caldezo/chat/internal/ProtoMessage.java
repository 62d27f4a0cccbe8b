package ru.caldezo.chat.internal;

/**
 * A protobuf message (protobuf-lite's MessageLite) as the app's bundled protobuf pieces name it:
 * ChatSnapshot builds one, MessageSchema reads, writes and compares them.
 */
public interface ProtoMessage {
}

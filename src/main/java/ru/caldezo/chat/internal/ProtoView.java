package ru.caldezo.chat.internal;

/**
 * Read access shared by a protobuf message and its builder (protobuf-lite's MessageLiteOrBuilder):
 * the message type's default instance.
 */
public interface ProtoView {
    ProtoMessage defaultMessage();
}

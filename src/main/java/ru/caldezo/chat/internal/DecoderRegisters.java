package ru.caldezo.chat.internal;

/**
 * The values a byte-array protobuf decode passes between its steps (protobuf-lite's
 * ArrayDecoders.Registers), handed to MessageSchema.mergeFrom.
 */
public final class DecoderRegisters {
}

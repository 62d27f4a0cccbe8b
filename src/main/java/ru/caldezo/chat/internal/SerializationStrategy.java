package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's SerializationStrategy whose writing side is written against ValueEncoder:
 * a real encoder is wrapped in SerialEncoderBridge and handed to serialize(ValueEncoder, T).
 */
public interface SerializationStrategy<T> extends kotlinx.serialization.SerializationStrategy<T> {
    void serialize(ValueEncoder encoder, T value);

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, T value) {
        serialize((ValueEncoder) SerialEncoderBridge.of(encoder), value);
    }
}

package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's DeserializationStrategy whose reading side is written against ValueNode:
 * a real decoder is wrapped in SerialDecoderBridge and handed to deserialize(ValueNode).
 */
public interface DeserializationStrategy<T> extends kotlinx.serialization.DeserializationStrategy<T> {
    T deserialize(ValueNode decoder);

    @Override
    default T deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize((ValueNode) SerialDecoderBridge.of(decoder));
    }
}

package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's Decoder; beginStructure of an app descriptor gives the app's
 * CompositeDecoder over the real one.
 */
public interface Decoder extends kotlinx.serialization.encoding.Decoder {
    default CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return SerialCompositeDecoderBridge.of(beginStructure((kotlinx.serialization.descriptors.SerialDescriptor) descriptor));
    }
}

package ru.caldezo.chat.internal;

/**
 * Another name of Decoder (kotlinx.serialization's Decoder).
 */
public interface ValueDecoder extends kotlinx.serialization.encoding.Decoder {
    default StructureDecoder beginStructure(SerialSchema descriptor) {
        return SerialCompositeDecoderBridge.of(beginStructure((kotlinx.serialization.descriptors.SerialDescriptor) descriptor));
    }
}

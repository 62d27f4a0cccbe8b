package ru.caldezo.chat.internal;

/**
 * Decoder under its obfuscated name: b begins a structure.
 */
public interface et1 extends kotlinx.serialization.encoding.Decoder {
    default e31 b(f16 descriptor) {
        return SerialCompositeDecoderBridge.of(beginStructure((kotlinx.serialization.descriptors.SerialDescriptor) descriptor));
    }
}

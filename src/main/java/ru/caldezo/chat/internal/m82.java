package ru.caldezo.chat.internal;

/**
 * Encoder under its obfuscated name: b begins a structure.
 */
public interface m82 extends kotlinx.serialization.encoding.Encoder {
    default f31 b(f16 descriptor) {
        return SerialCompositeEncoderBridge.of(beginStructure((kotlinx.serialization.descriptors.SerialDescriptor) descriptor));
    }
}

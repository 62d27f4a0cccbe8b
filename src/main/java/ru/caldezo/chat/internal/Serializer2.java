package ru.caldezo.chat.internal;

/**
 * Another name of Encoder (kotlinx.serialization's Encoder); bind begins a structure.
 */
public interface Serializer2 extends kotlinx.serialization.encoding.Encoder {
    default StructureWriter bind(TypeDescriptor descriptor) {
        return SerialCompositeEncoderBridge.of(beginStructure(descriptor));
    }
}

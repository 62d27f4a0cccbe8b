package ru.caldezo.chat.internal;

/**
 * Another name of Encoder (kotlinx.serialization's Encoder), with begin as another name of
 * beginStructure.
 */
public interface ValueEncoder extends kotlinx.serialization.encoding.Encoder {
    default StructureWriter begin(TypeDescriptor descriptor) {
        return SerialCompositeEncoderBridge.of(beginStructure(descriptor));
    }

    default StructureEncoder beginStructure(ClassDescriptor descriptor) {
        return SerialCompositeEncoderBridge.of(beginStructure((kotlinx.serialization.descriptors.SerialDescriptor) descriptor));
    }

    default StructureEncoder beginStructure(SerialSchema descriptor) {
        return SerialCompositeEncoderBridge.of(beginStructure((kotlinx.serialization.descriptors.SerialDescriptor) descriptor));
    }
}

package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's Encoder; beginStructure (also called bind) of an app descriptor gives
 * the app's CompositeEncoder over the real one.
 */
public interface Encoder extends kotlinx.serialization.encoding.Encoder {
    default CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        return SerialCompositeEncoderBridge.of(beginStructure((kotlinx.serialization.descriptors.SerialDescriptor) descriptor));
    }

    default CompositeEncoder bind(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }
}

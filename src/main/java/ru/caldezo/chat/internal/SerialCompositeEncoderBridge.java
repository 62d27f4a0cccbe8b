/*
 * Adapts a composite encoder of kotlinx.serialization to the app's StructureWriter type.
 * SerialEncoderBridge.beginStructure and beginCollection wrap what the real encoder opens, and
 * this bridge sends each element write and the closing endStructure straight to that real encoder.
 * Writes keep the real encoder's order: open the structure, write elements by descriptor index,
 * then endStructure. Only inline elements are rewrapped, in SerialEncoderBridge.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Wraps a real kotlinx.serialization CompositeEncoder (from the Json format) in the app's
 * composite encoder names; every write goes to the real encoder.
 */
final class SerialCompositeEncoderBridge implements StructureWriter {
    /**
     * The wrapped encoder. It is fixed at construction and receives every write.
     */
    final kotlinx.serialization.encoding.CompositeEncoder real;

    private SerialCompositeEncoderBridge(kotlinx.serialization.encoding.CompositeEncoder real) {
        this.real = real;
    }

    /**
     * Hands back an existing bridge unchanged, so wrapping twice never nests bridges; otherwise it
     * makes a new one.
     */
    static SerialCompositeEncoderBridge of(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        if (encoder instanceof SerialCompositeEncoderBridge) {
            return (SerialCompositeEncoderBridge) encoder;
        }
        // Throws a NullPointerException right away on a null encoder, rather than on the first
        // write.
        encoder.getClass();
        return new SerialCompositeEncoderBridge(encoder);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return real.getSerializersModule();
    }

    /**
     * Closes the structure on the real encoder. It must follow the last element write of the
     * structure that beginStructure or beginCollection opened.
     */
    @Override
    public void endStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    /**
     * Lets the real encoder decide whether an element equal to its default value is written at
     * all, for example by Json's encodeDefaults setting.
     */
    @Override
    public boolean shouldEncodeElementDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.shouldEncodeElementDefault(descriptor, index);
    }

    @Override
    public void encodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public void encodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, byte value) {
        real.encodeByteElement(descriptor, index, value);
    }

    @Override
    public void encodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, short value) {
        real.encodeShortElement(descriptor, index, value);
    }

    @Override
    public void encodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, char value) {
        real.encodeCharElement(descriptor, index, value);
    }

    @Override
    public void encodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, int value) {
        real.encodeIntElement(descriptor, index, value);
    }

    @Override
    public void encodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, long value) {
        real.encodeLongElement(descriptor, index, value);
    }

    @Override
    public void encodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, float value) {
        real.encodeFloatElement(descriptor, index, value);
    }

    @Override
    public void encodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
    }

    @Override
    public void encodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    /**
     * Rewraps the inline encoder in SerialEncoderBridge so that value classes also write through
     * the app's encoder names.
     */
    @Override
    public kotlinx.serialization.encoding.Encoder encodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return SerialEncoderBridge.of(real.encodeInlineElement(descriptor, index));
    }

    /**
     * No bridge is added around the serializer here; the encoder it receives is up to the real
     * encoder.
     */
    @Override
    public <T> void encodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index,
            SerializationStrategy<? super T> serializer, T value) {
        real.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * For a null value the real encoder writes a null in place of calling the serializer.
     */
    @Override
    public <T> void encodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index,
            SerializationStrategy<? super T> serializer, T value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}

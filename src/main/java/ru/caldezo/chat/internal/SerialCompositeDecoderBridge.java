/*
 * Adapts a composite decoder of kotlinx.serialization to the app's StructureReader type by
 * delegating to it. SerialDecoderBridge.beginStructure wraps whatever the real decoder opens, and
 * this bridge passes each element read, index lookup and structure end to that one real decoder
 * unchanged. It holds no state beyond the wrapped decoder, so reads follow the real decoder's
 * order: beginStructure, then decodeElementIndex and element reads, then endStructure. Only inline
 * elements come back wrapped, in SerialDecoderBridge, so they also answer to the app's decoder
 * names.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Wraps a real kotlinx.serialization CompositeDecoder (from the Json format) in the app's
 * composite decoder names; every read goes to the real decoder.
 */
final class SerialCompositeDecoderBridge implements StructureReader {
    /**
     * The wrapped decoder. It is set once in the constructor, and every call below reads from it.
     */
    final kotlinx.serialization.encoding.CompositeDecoder real;

    private SerialCompositeDecoderBridge(kotlinx.serialization.encoding.CompositeDecoder real) {
        this.real = real;
    }

    /**
     * Returns the argument itself when it is already a bridge, so repeated wrapping never stacks
     * bridges; otherwise it builds a new one.
     */
    static SerialCompositeDecoderBridge of(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        if (decoder instanceof SerialCompositeDecoderBridge) {
            return (SerialCompositeDecoderBridge) decoder;
        }
        // Fails at once with a NullPointerException on a null decoder, instead of storing null and
        // failing on the first read.
        decoder.getClass();
        return new SerialCompositeDecoderBridge(decoder);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return real.getSerializersModule();
    }

    /**
     * Closes the structure on the real decoder. It comes after the last element read of the
     * structure that beginStructure opened.
     */
    @Override
    public void endStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    /**
     * True means the format lets elements be read in descriptor order without asking
     * decodeElementIndex first.
     */
    @Override
    public boolean decodeSequentially() {
        return real.decodeSequentially();
    }

    /**
     * Returns the next element's descriptor index, or the library's DECODE_DONE (-1) once the
     * structure has no more elements.
     */
    @Override
    public int decodeElementIndex(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    /**
     * Returns -1 when the format does not know the collection size in advance.
     */
    @Override
    public int decodeCollectionSize(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return real.decodeCollectionSize(descriptor);
    }

    @Override
    public boolean decodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    @Override
    public byte decodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeByteElement(descriptor, index);
    }

    @Override
    public char decodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeCharElement(descriptor, index);
    }

    @Override
    public short decodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeShortElement(descriptor, index);
    }

    @Override
    public int decodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    @Override
    public long decodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }

    @Override
    public float decodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeFloatElement(descriptor, index);
    }

    @Override
    public double decodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeDoubleElement(descriptor, index);
    }

    @Override
    public String decodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    /**
     * The only element read that adds a wrapper: the inline decoder is rewrapped so a value class
     * also reads through the app's names.
     */
    @Override
    public kotlinx.serialization.encoding.Decoder decodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return SerialDecoderBridge.of(real.decodeInlineElement(descriptor, index));
    }

    /**
     * The deserializer is handed on without a bridge; the nested serializer gets whatever decoder
     * the real one passes it.
     */
    @Override
    public <T> T decodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return real.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    @Override
    public <T> T decodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return real.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }
}

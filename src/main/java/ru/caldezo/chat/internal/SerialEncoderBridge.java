/*
 * Adapts a kotlinx.serialization Encoder to the app's encoder types (Encoder, ValueEncoder,
 * Serializer2, m82), so serializers written against any of them write into the same Json output.
 * Every primitive write goes straight to the wrapped encoder. The calls that open a nested writer,
 * encodeInline, beginStructure and beginCollection, return it wrapped again, in this class or in
 * SerialCompositeEncoderBridge.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Wraps a real kotlinx.serialization Encoder (from the Json format) in every encoder name the
 * app's serializers are written against (Encoder, ValueEncoder, Serializer2, m82); every write
 * goes to the real encoder.
 */
final class SerialEncoderBridge implements Encoder, ValueEncoder, Serializer2, m82 {
    /**
     * The wrapped encoder; it is fixed at construction.
     */
    final kotlinx.serialization.encoding.Encoder real;

    private SerialEncoderBridge(kotlinx.serialization.encoding.Encoder real) {
        this.real = real;
    }

    /** The bridge itself, or a new bridge over a real encoder. */
    static SerialEncoderBridge of(Object encoder) {
        if (encoder instanceof SerialEncoderBridge) {
            return (SerialEncoderBridge) encoder;
        }
        if (encoder instanceof kotlinx.serialization.encoding.Encoder) {
            return new SerialEncoderBridge((kotlinx.serialization.encoding.Encoder) encoder);
        }
        // A null argument fails both instanceof tests and ends here, with "null" in the message.
        throw new IllegalArgumentException("Not a kotlinx.serialization encoder: " + encoder);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return real.getSerializersModule();
    }

    /**
     * Written before a non-null value of a nullable type; a null value is written with encodeNull
     * instead.
     */
    @Override
    public void encodeNotNullMark() {
        real.encodeNotNullMark();
    }

    @Override
    public void encodeNull() {
        real.encodeNull();
    }

    @Override
    public void encodeBoolean(boolean value) {
        real.encodeBoolean(value);
    }

    @Override
    public void encodeByte(byte value) {
        real.encodeByte(value);
    }

    @Override
    public void encodeShort(short value) {
        real.encodeShort(value);
    }

    @Override
    public void encodeChar(char value) {
        real.encodeChar(value);
    }

    @Override
    public void encodeInt(int value) {
        real.encodeInt(value);
    }

    @Override
    public void encodeLong(long value) {
        real.encodeLong(value);
    }

    @Override
    public void encodeFloat(float value) {
        real.encodeFloat(value);
    }

    @Override
    public void encodeDouble(double value) {
        real.encodeDouble(value);
    }

    @Override
    public void encodeString(String value) {
        real.encodeString(value);
    }

    /**
     * Writes the enum as its index in the descriptor.
     */
    @Override
    public void encodeEnum(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        real.encodeEnum(descriptor, index);
    }

    @Override
    public kotlinx.serialization.encoding.Encoder encodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return of(real.encodeInline(descriptor));
    }

    @Override
    public kotlinx.serialization.encoding.CompositeEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return SerialCompositeEncoderBridge.of(real.beginStructure(descriptor));
    }

    @Override
    public kotlinx.serialization.encoding.CompositeEncoder beginCollection(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int size) {
        // Works like beginStructure but gives the real encoder the element count first, for
        // example 3 for a three-item list.
        return SerialCompositeEncoderBridge.of(real.beginCollection(descriptor, size));
    }

    @Override
    public <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value) {
        // The serializer reaches the real encoder without a bridge around it.
        real.encodeSerializableValue(serializer, value);
    }

    @Override
    public <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> serializer, T value) {
        real.encodeNullableSerializableValue(serializer, value);
    }
}

/*
 * Adapts a kotlinx.serialization Decoder to four app decoder types at once, so serializers written
 * against ValueNode, Decoder, ValueDecoder or et1 all read from the same Json input. The ValueNode
 * methods (bind, indexOf, the read methods, hasValue, withParam) and the library Decoder methods
 * forward to the one wrapped decoder, so calls through either set advance the same input. Calls
 * that open a nested reader, which are beginStructure, bind, decodeInline and withParam, return it
 * wrapped again, in SerialCompositeDecoderBridge or in this class.
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Wraps a real kotlinx.serialization Decoder (from the Json format) in every decoder name the
 * app's serializers are written against (ValueNode, Decoder, ValueDecoder, et1); every read goes
 * to the real decoder.
 */
final class SerialDecoderBridge implements ValueNode, Decoder, ValueDecoder, et1 {
    /**
     * The wrapped decoder that both method sets share; it is never reassigned.
     */
    final kotlinx.serialization.encoding.Decoder real;

    private SerialDecoderBridge(kotlinx.serialization.encoding.Decoder real) {
        this.real = real;
    }

    /** The bridge itself, or a new bridge over a real decoder. */
    static SerialDecoderBridge of(Object decoder) {
        if (decoder instanceof SerialDecoderBridge) {
            return (SerialDecoderBridge) decoder;
        }
        // Null is not a Decoder, so a null argument reaches the IllegalArgumentException below,
        // with "null" in its message.
        if (decoder instanceof kotlinx.serialization.encoding.Decoder) {
            return new SerialDecoderBridge((kotlinx.serialization.encoding.Decoder) decoder);
        }
        throw new IllegalArgumentException("Not a kotlinx.serialization decoder: " + decoder);
    }

    // ValueNode

    @Override
    public StructureReader bind(Descriptor descriptor) {
        // Opens the structure on the real decoder and wraps it. The returned reader must be closed
        // with endStructure after its elements are read.
        return SerialCompositeDecoderBridge.of(real.beginStructure(descriptor));
    }

    @Override
    public StructureReader beginStructure(SerialDescriptor descriptor) {
        // Same as bind; this overload accepts the app's SerialDescriptor name.
        return bind(descriptor);
    }

    @Override
    public int indexOf(Descriptor descriptor) {
        // Returns the enum constant's index in the descriptor, not the constant itself.
        return real.decodeEnum(descriptor);
    }

    @Override
    public ReaderModule module() {
        // Builds a new ReaderModule around the real serializers module on each call.
        return new ReaderModule(real.getSerializersModule());
    }

    @Override
    public String readString() {
        return real.decodeString();
    }

    @Override
    public boolean readBoolean() {
        return real.decodeBoolean();
    }

    @Override
    public int readInt() {
        return real.decodeInt();
    }

    @Override
    public long readLong() {
        return real.decodeLong();
    }

    @Override
    public short readShort() {
        return real.decodeShort();
    }

    @Override
    public byte readByte() {
        return real.decodeByte();
    }

    @Override
    public char readChar() {
        return real.decodeChar();
    }

    @Override
    public double readDouble() {
        return real.decodeDouble();
    }

    @Override
    public float readFloat() {
        return real.decodeFloat();
    }

    @Override
    public boolean hasValue() {
        // True when the next value is not null. On false, the caller reads the null with
        // decodeNull before going on.
        return real.decodeNotNullMark();
    }

    @Override
    public ValueNode withParam(Descriptor descriptor) {
        // Reads an inline value: the real inline decoder is wrapped again so it answers to the
        // same app names.
        return of(real.decodeInline(descriptor));
    }

    // kotlinx.serialization.encoding.Decoder

    @Override
    public SerializersModule getSerializersModule() {
        return real.getSerializersModule();
    }

    @Override
    public boolean decodeNotNullMark() {
        return real.decodeNotNullMark();
    }

    @Override
    public Void decodeNull() {
        // Consumes a null from the input and returns null.
        return real.decodeNull();
    }

    @Override
    public boolean decodeBoolean() {
        return real.decodeBoolean();
    }

    @Override
    public byte decodeByte() {
        return real.decodeByte();
    }

    @Override
    public short decodeShort() {
        return real.decodeShort();
    }

    @Override
    public char decodeChar() {
        return real.decodeChar();
    }

    @Override
    public int decodeInt() {
        return real.decodeInt();
    }

    @Override
    public long decodeLong() {
        return real.decodeLong();
    }

    @Override
    public float decodeFloat() {
        return real.decodeFloat();
    }

    @Override
    public double decodeDouble() {
        return real.decodeDouble();
    }

    @Override
    public String decodeString() {
        return real.decodeString();
    }

    @Override
    public int decodeEnum(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return real.decodeEnum(descriptor);
    }

    @Override
    public kotlinx.serialization.encoding.Decoder decodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Rewraps the same way withParam does, but returns the result under the library's Decoder
        // type.
        return of(real.decodeInline(descriptor));
    }

    @Override
    public kotlinx.serialization.encoding.CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return SerialCompositeDecoderBridge.of(real.beginStructure(descriptor));
    }

    @Override
    public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) {
        // The deserializer is not wrapped; it receives whatever decoder the real one passes it.
        return real.decodeSerializableValue(deserializer);
    }

    @Override
    public <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> deserializer) {
        return real.decodeNullableSerializableValue(deserializer);
    }
}

package ru.caldezo.chat.internal;

/**
 * The interface of the generated serializers (kotlinx.serialization's GeneratedSerializer): a real
 * KSerializer that also lists its child serializers. The child arrays are typed by the caller
 * (Serializer[], FieldSerializer[], ...); all hold KSerializer objects.
 *
 * <p>A generated serializer reads through one of ValueNode, ValueDecoder or Decoder and writes
 * through one of Encoder, ValueEncoder or Serializer2, whichever its code was written against.
 * The other overloads pass the same bridge object on around the ring until they reach the one
 * the class implements; SerialDecoderBridge and SerialEncoderBridge implement every name.
 */
public interface KSerializer2<T> extends KSerializer<T> {
    <S> S[] childSerializers();

    @SuppressWarnings("unchecked")
    default <S> S[] typeParametersSerializers() {
        return (S[]) new KSerializer[0];
    }

    /** Another name of typeParametersSerializers. */
    default <S> S[] typeArgumentSerializers() {
        return typeParametersSerializers();
    }

    @Override
    default T deserialize(ValueNode decoder) {
        return deserialize((ValueDecoder) SerialDecoderBridge.of(decoder));
    }

    default T deserialize(ValueDecoder decoder) {
        return deserialize((Decoder) SerialDecoderBridge.of(decoder));
    }

    default T deserialize(Decoder decoder) {
        return deserialize((ValueNode) SerialDecoderBridge.of(decoder));
    }

    @Override
    default void serialize(ValueEncoder encoder, T value) {
        serialize((Encoder) SerialEncoderBridge.of(encoder), value);
    }

    default void serialize(Encoder encoder, T value) {
        serialize((Serializer2) SerialEncoderBridge.of(encoder), value);
    }

    default void serialize(Serializer2 encoder, T value) {
        serialize((ValueEncoder) SerialEncoderBridge.of(encoder), value);
    }
}

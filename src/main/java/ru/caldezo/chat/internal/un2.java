package ru.caldezo.chat.internal;

/**
 * KSerializer2 under its obfuscated member names: a() descriptor, b(et1) deserialize,
 * c(m82, T) serialize, d() type parameter serializers, e() child serializers.
 */
public interface un2<T> extends KSerializer2<T> {
    f16 a();

    T b(et1 decoder);

    void c(m82 encoder, T value);

    default <S> S[] d() {
        return KSerializer2.super.typeParametersSerializers();
    }

    <S> S[] e();

    @Override
    default f16 getDescriptor() {
        return a();
    }

    @Override
    default <S> S[] childSerializers() {
        return e();
    }

    @Override
    default <S> S[] typeParametersSerializers() {
        return d();
    }

    @Override
    default T deserialize(ValueNode decoder) {
        return b(SerialDecoderBridge.of(decoder));
    }

    @Override
    default void serialize(ValueEncoder encoder, T value) {
        c(SerialEncoderBridge.of(encoder), value);
    }
}

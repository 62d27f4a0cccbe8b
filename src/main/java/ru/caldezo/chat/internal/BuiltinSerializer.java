package ru.caldezo.chat.internal;

/**
 * Base of the app's built-in serializers (String, Long, Int, Boolean, nullable): each is a
 * kotlinx.serialization built-in serializer under the app's KSerializer name, and every call goes
 * to that real serializer.
 */
public abstract class BuiltinSerializer<T> implements KSerializer<T> {
    final kotlinx.serialization.KSerializer<T> real;
    private final SerialDescriptor descriptor;

    protected BuiltinSerializer(kotlinx.serialization.KSerializer<T> real) {
        this.real = real;
        this.descriptor = SerialDescriptorView.of(real.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public T deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public T deserialize(ValueNode decoder) {
        return real.deserialize(SerialDecoderBridge.of(decoder));
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, T value) {
        real.serialize(encoder, value);
    }

    @Override
    public void serialize(ValueEncoder encoder, T value) {
        real.serialize(encoder, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BuiltinSerializer && real.equals(((BuiltinSerializer<?>) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

/*
 * Singleton serializer for a type with no values. It reports NothingDescriptor.shared as its
 * descriptor, and every encode or decode throws SerializationError.
 */
package ru.caldezo.chat.internal;

public final class NothingSerializer implements Serializer {

    public static final NothingSerializer instance = new NothingSerializer();
    private static final TypeDescriptor descriptor = NothingDescriptor.shared;

    private NothingSerializer() {
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The Void cast accepts only null, so any other value fails with ClassCastException before
        // encodeVoid throws.
        Void typed = (Void) value;
        encodeVoid(encoder, typed);
    }

    @Override
    public Void deserialize(ValueNode decoder) {
        throw new SerializationError("'kotlin.Nothing' does not have instances");
    }

    public void encodeVoid(ValueEncoder encoder, Void value) {
        throw new SerializationError("'kotlin.Nothing' cannot be serialized");
    }
}

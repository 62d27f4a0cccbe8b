/*
 * Singleton serializer for the c57 object that forwards the descriptor, encoding and decoding to a
 * SingletonSerializer registered under that class's qualified name.
 */
package ru.caldezo.chat.internal;

public final class ObjectSerializer implements Serializer {

    public static final ObjectSerializer instance = new ObjectSerializer();
    private final SingletonSerializer<c57> delegate = new SingletonSerializer<>("ru.caldezo.chat.internal.c57",
            c57.instance);

    private ObjectSerializer() {
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public Object deserialize(ValueNode value) {
        // The delegate's decode still runs, so bad input fails there, but its result is discarded
        // and the shared instance is returned.
        decodeValue(value);
        return c57.instance;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        c57 typed = (c57) value;
        encodeValue(encoder, typed);
    }

    public void decodeValue(ValueNode decoder) {
        this.delegate.deserialize(decoder);
    }

    public void encodeValue(ValueEncoder encoder, c57 value) {
        this.delegate.serialize(encoder, value);
    }
}

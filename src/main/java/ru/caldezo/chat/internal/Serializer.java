package ru.caldezo.chat.internal;

/**
 * A real kotlinx.serialization KSerializer written against the app's decoder and encoder names
 * (ValueNode, ValueEncoder); its descriptor is a real SerialDescriptor. KSerializer is the name
 * that joins this with all its other names.
 */
public interface Serializer<T> extends kotlinx.serialization.KSerializer<T>, DeserializationStrategy<T>, SerializationStrategy<T> {
    @Override
    TypeDescriptor getDescriptor();
}

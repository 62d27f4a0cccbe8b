package ru.caldezo.chat.internal;

/**
 * Returns the shared CategoryDtoSerializer instance as the serializer.
 */
public final class SerializerProvider2 {
    public final Serializer serializer() {
        return CategoryDtoSerializer.INSTANCE;
    }
}

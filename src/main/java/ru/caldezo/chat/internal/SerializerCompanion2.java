/*
 * Returns the shared SerializerProvider3 instance as this type's Serializer.
 */
package ru.caldezo.chat.internal;

public final class SerializerCompanion2 {
    public final Serializer serializer() {
        return SerializerProvider3.INSTANCE;
    }
}

/*
 * Returns the shared DataSerializer instance from serializer().
 */
package ru.caldezo.chat.internal;

public final class SerializerCompanion3 {
    public final Serializer serializer() {
        return DataSerializer.instance;
    }
}

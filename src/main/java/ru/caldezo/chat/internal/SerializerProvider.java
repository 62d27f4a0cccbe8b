/*
 * Returns the shared ProvidedSerializer instance on every call.
 */
package ru.caldezo.chat.internal;

public final class SerializerProvider {
    public final DataSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}

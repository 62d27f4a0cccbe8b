/*
 * Returns the single shared ModelSerializer.INSTANCE from every serializer() call.
 */
package ru.caldezo.chat.internal;

public final class ModelSerializerProvider {
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}

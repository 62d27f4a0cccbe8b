/*
 * Returns the single shared TokenSerializer.INSTANCE from every serializer() call.
 */
package ru.caldezo.chat.internal;

public final class TokenSerializerProvider {
    public final Serializer serializer() {
        return TokenSerializer.INSTANCE;
    }
}

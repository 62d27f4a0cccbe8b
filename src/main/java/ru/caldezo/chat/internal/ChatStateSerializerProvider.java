/*
 * Returns ChatStateSerializer.INSTANCE, the same static object on every call.
 */
package ru.caldezo.chat.internal;

public final class ChatStateSerializerProvider {
    public final Serializer serializer() {
        return ChatStateSerializer.INSTANCE;
    }
}

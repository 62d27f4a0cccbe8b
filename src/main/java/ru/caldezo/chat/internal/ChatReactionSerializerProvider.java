/*
 * Returns ChatReactionSerializer.INSTANCE, the same static object on every call.
 */
package ru.caldezo.chat.internal;

public final class ChatReactionSerializerProvider {
    public final Serializer serializer() {
        return ChatReactionSerializer.INSTANCE;
    }
}

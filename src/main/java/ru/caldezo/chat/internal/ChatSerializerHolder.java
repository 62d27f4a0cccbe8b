/*
 * Gives out the single shared ChatModelSerializer instance through a serializer() accessor.
 */
package ru.caldezo.chat.internal;

public final class ChatSerializerHolder {
    public final Serializer serializer() {
        return ChatModelSerializer.INSTANCE;
    }
}

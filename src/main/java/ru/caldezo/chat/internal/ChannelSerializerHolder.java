/*
 * Gives callers the single shared ChannelSerializer instance.
 */
package ru.caldezo.chat.internal;

public final class ChannelSerializerHolder {
    public final Serializer serializer() {
        return ChannelSerializer.INSTANCE;
    }
}

/*
 * Returns the one shared chat items serializer instance to its callers.
 */
package ru.caldezo.chat.internal;

public final class ChatSerializersHolder {
    public final ModelSerializer serializer() {
        return ChatItemsSerializer.INSTANCE;
    }
}

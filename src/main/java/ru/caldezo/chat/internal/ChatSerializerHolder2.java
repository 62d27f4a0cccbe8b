/*
 * Returns ChatSerializerHolder2Serializer.INSTANCE from serializer(); the class holds no state of
 * its own.
 */
package ru.caldezo.chat.internal;

public final class ChatSerializerHolder2 {
    public final Serializer serializer() {
        return ChatSerializerHolder2Serializer.INSTANCE;
    }
}

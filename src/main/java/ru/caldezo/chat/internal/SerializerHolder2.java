/*
 * Returns SerializerHolder2Serializer.INSTANCE from serializer(); the class holds no state of its
 * own.
 */
package ru.caldezo.chat.internal;

public final class SerializerHolder2 {
    public final Serializer serializer() {
        return SerializerHolder2Serializer.INSTANCE;
    }
}

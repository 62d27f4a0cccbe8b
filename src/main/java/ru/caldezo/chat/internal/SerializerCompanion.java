/*
 * Supplies the single shared ChatSerializer instance as the serializer.
 */
package ru.caldezo.chat.internal;

public final class SerializerCompanion {

    public final Serializer serializer() {
        return ChatSerializer.instance;
    }
}

/*
 * Hands out the shared SerializerSingleton instance, typed as n53.
 */
package ru.caldezo.chat.internal;

public final class SerializerHolder3 {
    public final n53 serializer() {
        return SerializerSingleton.INSTANCE;
    }
}

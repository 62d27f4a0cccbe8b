/*
 * serializer() returns the GeneratedModelSerializer INSTANCE on every call.
 */
package ru.caldezo.chat.internal;

public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}

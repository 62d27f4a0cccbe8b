/*
 * Each serializer() call returns the shared ModelSerializer singleton.
 */
package ru.caldezo.chat.internal;

public final class ModelSerializers
{
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}

/*
 * Returns SerializerImpl.INSTANCE instead of building a serializer per call.
 */
package ru.caldezo.chat.internal;

public final class SerializerHolder {
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}

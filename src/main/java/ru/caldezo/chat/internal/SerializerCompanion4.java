/*
 * Gives callers the ReleaseNotesSerializer INSTANCE whenever serializer is called.
 */
package ru.caldezo.chat.internal;

public final class SerializerCompanion4 {
    public final Serializer serializer() {
        return ReleaseNotesSerializer.INSTANCE;
    }
}

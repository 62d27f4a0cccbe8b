/*
 * Returns the single serializer instance held by ReleaseNotesSerializerHolder.
 */
package ru.caldezo.chat.internal;

public final class ReleaseNotesCompanion {
    public final Serializer serializer() {
        return ReleaseNotesSerializerHolder.INSTANCE;
    }
}

package ru.caldezo.chat.internal;

/**
 * ReleaseNotes' generated serializer under the name its companion (ReleaseNotesCompanion) uses:
 * the one ReleaseNotesSerializer object.
 */
public final class ReleaseNotesSerializerHolder {
    public static final ReleaseNotesSerializer INSTANCE = ReleaseNotesSerializer.INSTANCE;

    private ReleaseNotesSerializerHolder() {
    }
}

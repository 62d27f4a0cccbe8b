package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code SnapshotStateKeys.empty}. */
public final class SnapshotStateKeys {
    public static final Base64Codec empty = Base64Codec.EMPTY;

    private SnapshotStateKeys() {
    }
}

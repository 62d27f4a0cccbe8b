package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code ComposeConstants.EMPTY}. */
public final class ComposeConstants {
    public static final Base64Codec EMPTY = Base64Codec.EMPTY;

    private ComposeConstants() {
    }
}

package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code ComposerConstants.EMPTY}. */
public final class ComposerConstants {
    public static final Base64Codec EMPTY = Base64Codec.EMPTY;

    private ComposerConstants() {
    }
}

package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code ComposerSentinel.EMPTY}. */
public final class ComposerSentinel {
    public static final Base64Codec EMPTY = Base64Codec.EMPTY;

    private ComposerSentinel() {
    }
}

package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code ComposerSentinels.empty}. */
public final class ComposerSentinels {
    public static final Base64Codec empty = Base64Codec.EMPTY;

    private ComposerSentinels() {
    }
}

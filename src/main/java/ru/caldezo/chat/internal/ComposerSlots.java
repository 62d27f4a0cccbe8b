package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code ComposerSlots.EMPTY}. */
public final class ComposerSlots {
    public static final Base64Codec EMPTY = Base64Codec.EMPTY;

    private ComposerSlots() {
    }
}

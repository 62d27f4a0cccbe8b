package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel ({@code EMPTY}, also spelled {@code empty}). */
public final class ComposerCompanion {
    public static final Base64Codec EMPTY = Base64Codec.EMPTY;
    public static final Base64Codec empty = Base64Codec.EMPTY;

    private ComposerCompanion() {
    }
}

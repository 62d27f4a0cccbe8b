package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel ({@code EMPTY}, also {@code INSTANCE}). */
public final class ComposerEmpty {
    public static final Base64Codec EMPTY = Base64Codec.EMPTY;
    public static final Base64Codec INSTANCE = Base64Codec.EMPTY;

    private ComposerEmpty() {
    }
}

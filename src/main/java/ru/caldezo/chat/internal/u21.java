package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the obfuscated name u21 (see ComposerEmpty). */
public final class u21 {
    public static final Base64Codec a = Base64Codec.EMPTY;

    private u21() {
    }
}

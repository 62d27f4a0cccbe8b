package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code ComposerEmptyHolder.EMPTY}. */
public final class ComposerEmptyHolder {
    public static final Base64Codec EMPTY = Base64Codec.EMPTY;

    private ComposerEmptyHolder() {
    }
}

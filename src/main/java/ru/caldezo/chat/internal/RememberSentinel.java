package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code RememberSentinel.EMPTY}. */
public final class RememberSentinel {
    public static final Base64Codec EMPTY = Base64Codec.EMPTY;

    private RememberSentinel() {
    }
}

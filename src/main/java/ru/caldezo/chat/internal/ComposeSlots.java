package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code ComposeSlots.empty}. */
public final class ComposeSlots {
    public static final Base64Codec empty = Base64Codec.EMPTY;

    private ComposeSlots() {
    }
}

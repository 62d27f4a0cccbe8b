package ru.caldezo.chat.internal;

/** Holder of the composer's empty-slot sentinel under the name {@code EmptySlots.EMPTY}. */
public final class EmptySlots {
    public static final Base64Codec EMPTY = Base64Codec.EMPTY;

    private EmptySlots() {
    }
}

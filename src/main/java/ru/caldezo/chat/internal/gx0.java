package ru.caldezo.chat.internal;

/** Collection helpers of kotlin's stdlib under their obfuscated name. */
public final class gx0 {
    private gx0() {
    }

    /** The size of a collection, or defaultSize for any other iterable (collectionSizeOrDefault). */
    public static int w0(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}

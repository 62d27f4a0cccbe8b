package ru.caldezo.chat.internal;

/** Kotlin's collectionSizeOrDefault under the name the catalog code calls it by. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }
}

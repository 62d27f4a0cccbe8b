package ru.caldezo.chat.internal;

import java.util.Collection;

/**
 * Size hints of kotlin's collections library: the size of a collection, or a default for an
 * iterable whose size is unknown (collectionSizeOrDefault).
 */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** Same as {@link #sizeOrDefault}. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /** Same as {@link #sizeOrDefault}. */
    public static int collectionSize(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }
}

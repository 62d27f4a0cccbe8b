package ru.caldezo.chat.internal;

/** Kotlin's collectionSizeOrDefault under the name ChatUtils2 calls it by. */
public final class ListSizes {
    private ListSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }
}

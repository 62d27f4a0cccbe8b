package ru.caldezo.chat.internal;

/** A collection helper under the name the callers use; {@link CollectionUtils2} does the work. */
public final class ProductId {
    private ProductId() {
    }

    /** The collection's size, or defaultSize when it is not a collection (kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils2.collectionSizeOrDefault(iterable, defaultSize);
    }
}

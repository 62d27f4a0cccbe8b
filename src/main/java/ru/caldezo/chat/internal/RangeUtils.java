package ru.caldezo.chat.internal;

/** Collection-size helpers of the lists (kotlin-stdlib's mapCapacity does the work). */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The initial capacity of a hash map that holds {@code expectedSize} entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}

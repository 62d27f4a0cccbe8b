package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers of kotlin's collections library that the Java code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Null-safe equality of two keys or elements. */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** A new list of the collection's elements followed by element (kotlin's Collection.plus). */
    public static List plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }
}

package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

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

    /**
     * kotlin's Iterable.joinToString. mask is the default-argument mask of the compiled call: bit
     * 0 separator, 1 prefix, 2 postfix, 5 transform take their defaults (", ", "", "", none).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** The first count elements (kotlin's Iterable.take). */
    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** The distinct elements in iteration order (kotlin's Iterable.toSet). */
    public static java.util.Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** The element at index, or null when index is outside the list (kotlin's List.getOrNull). */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The size of a collection, defaultSize for another iterable (kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils2.sizeOrDefault(iterable, defaultSize);
    }

    /** The elements as a new list sorted by comparator (kotlin's sortedWith; stable). */
    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
    /** Whether the collection (null counts as empty) holds the element (kotlin's contains). */
    public static boolean contains(Iterable iterable, Object element) {
        return iterable != null && kotlin.collections.CollectionsKt.contains(iterable, element);
    }
    /** The first element, or null for an empty list (kotlin's firstOrNull). */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Adds every element of elements to target; true when target changed. */
    public static boolean addAll(java.util.ArrayList target, java.util.ArrayList elements) {
        return target.addAll(elements);
    }

    /** joinToString under its default-arguments name (same mask). */
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** A new list of the collection's elements followed by those of elements (kotlin's Collection.plus(Iterable)). */
    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** A new list of the collection's elements followed by element, even an iterable one (kotlin's plusElement). */
    public static ArrayList plusElement(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** The last element, or null for an empty list (kotlin's lastOrNull). */
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The first element of the list; throws NoSuchElementException on an empty list (kotlin's first()). */
    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** Adds every element of elements to target; true when target changed (kotlin's MutableCollection.addAll(Iterable)). */
    public static boolean addAll(java.util.Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** The first n elements as a list (kotlin's Iterable.take). */
    public static List limit(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** The check mark icon (a tick) of a selected option. */
    public static IconVector checkIcon() {
        return new IconVector(AttachmentIcons.icon("Check"));
    }

    /** Thrown when an index counted while iterating wraps past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The list split into lists of {@code size} elements (the last may be shorter), as Kotlin's chunked. */
    public static ArrayList chunked(Iterable iterable, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        ArrayList<List> chunks = new ArrayList<>();
        ArrayList current = null;
        for (Object element : iterable) {
            if (current == null || current.size() == size) {
                current = new ArrayList(size);
                chunks.add(current);
            }
            current.add(element);
        }
        return chunks;
    }

    /** The last element; throws on an empty list, as Kotlin's last. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The list without the first occurrence of element, as Kotlin's minus. */
    public static List minus(List list, Object element) {
        ArrayList result = new ArrayList(list);
        result.remove(element);
        return result;
    }

    /** The elements of list followed by those of elements. */
    public static List plusAll(List list, Collection elements) {
        ArrayList result = new ArrayList(list.size() + elements.size());
        result.addAll(list);
        result.addAll(elements);
        return result;
    }

    /** A new list of the elements, in iteration order. */
    public static List toList(Iterable iterable) {
        ArrayList result = new ArrayList();
        for (Object element : iterable) {
            result.add(element);
        }
        return result;
    }
}

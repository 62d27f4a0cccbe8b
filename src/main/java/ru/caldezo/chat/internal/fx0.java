package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers under the obfuscated name fx0; kotlin's collection functions do the work. */
public final class fx0 {
    private fx0() {
    }

    /** sortedWith: a new list sorted by comparator (stable). */
    public static List a1(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** plus: the elements of collection followed by those of elements. */
    public static List S0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus: the elements of collection followed by element. */
    public static ArrayList T0(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** toSet: the distinct elements in first-seen order. */
    public static Set j1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** contains. */
    public static boolean B0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** joinToString with the default-argument mask of the compiled call (see CollectionUtils.joinToString). */
    public static String M0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform,
            int mask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** take: the first count elements. */
    public static List b1(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** lastOrNull. */
    public static Object O0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** first; throws NoSuchElementException for an empty list. */
    public static Object F0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull. */
    public static Object H0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The list without its first element (drop(1)). */
    public static List D0(List list) {
        return CollectionsKt.drop(list, 1);
    }

    /** addAll: adds every element of elements to collection. */
    public static boolean z0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}

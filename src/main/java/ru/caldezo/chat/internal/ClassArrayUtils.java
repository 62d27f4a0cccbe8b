package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * List builders of kotlin's collections library over arrays and single values (listOf,
 * arrayListOf, asList) that the Java code calls.
 */
public final class ClassArrayUtils {

    private ClassArrayUtils() {
    }

    /** A read-only list of the elements (kotlin's listOf(vararg)); empty for an empty array. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Same as {@link #listOf(Object[])}. */
    public static List toList(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A list view backed by the array (kotlin's Array.asList). */
    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A new mutable list holding the elements (kotlin's arrayListOf(vararg)). */
    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** An immutable list of one element (kotlin's listOf(element)). */
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Same as {@link #singletonList(Object)}. */
    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** An index counted past Integer.MAX_VALUE (kotlin's throwIndexOverflow). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Same as {@link #singletonList(Object)}. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}

package ru.caldezo.chat.internal;

import java.util.Comparator;

/**
 * Comparator that other comparators chain onto for ties.
 */
public interface StringComparator extends Comparator {
}

package ru.caldezo.chat.internal;

/** The comparators by kind under the name ComparatorBase: {@link BaseComparator} does the work. */
public class ComparatorBase extends BaseComparator {

    public ComparatorBase(int kind) {
        super(kind);
    }
}

package ru.caldezo.chat.internal;

/**
 * A closed int range (kotlin's IntRange) under the name o03, e.g. the days of a month; m03 is the
 * progression it refines and iterates.
 */
public final class o03 extends m03 {
    public o03(int first, int last, int step) {
        super(first, last, step);
    }
}

/*
 * Stores two ints and, when bound to a target, casts it to Writer and writes them as one pair,
 * first then second.
 */
package ru.caldezo.chat.internal;

public final class IntPairBinder implements Binder {
    public final int first;
    public final int second;

    public IntPairBinder(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void bind(Object target) {
        int second = this.second;
        ((Writer) target).writeIntPair(this.first, second);
    }
}

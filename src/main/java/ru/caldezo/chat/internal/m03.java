package ru.caldezo.chat.internal;

import kotlin.ranges.IntProgression;

/**
 * An int progression (kotlin's IntProgression): first, last (the last value actually reached)
 * and step, iterated by a {@link g03}. TextRange and o03 are the same thing and extend it.
 */
public class m03 extends IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public m03(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }

    @Override
    public g03 iterator() {
        return new g03(this.first, this.last, this.step);
    }
}

package ru.caldezo.chat.internal;

import java.util.Comparator;

/**
 * Comparison chain whose result is already decided: further steps compare nothing and the sign
 * stays the one given at construction.
 */
public final class InactiveComparison extends ComparisonResult {
    public final int result;

    public InactiveComparison(int result) {
        this.result = result;
    }

    @Override
    public ComparisonResult compareInts(int leftInt, int rightInt) {
        return this;
    }

    @Override
    public ComparisonResult compareValues(Object leftValue, Object rightValue, Comparator comparator) {
        return this;
    }

    @Override
    public ComparisonResult compareBooleans(boolean leftBoolean, boolean rightBoolean) {
        return this;
    }

    @Override
    public ComparisonResult compareBooleansReversed(boolean leftBoolean, boolean rightBoolean) {
        return this;
    }

    @Override
    public int getSign() {
        return result;
    }
}

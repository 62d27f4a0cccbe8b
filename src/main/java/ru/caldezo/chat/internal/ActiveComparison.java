package ru.caldezo.chat.internal;

import java.util.Comparator;

/**
 * Comparison chain that has seen only ties so far: each step compares and moves to
 * {@link ComparisonResult#LESS_ORDERING} or {@link ComparisonResult#GREATER_ORDERING} on the first
 * difference, or stays here.
 */
public final class ActiveComparison extends ComparisonResult {

    private ComparisonResult classify(int result) {
        return result < 0 ? LESS_ORDERING : result > 0 ? GREATER_ORDERING : this;
    }

    @Override
    public ComparisonResult compareInts(int leftInt, int rightInt) {
        return classify(Integer.compare(leftInt, rightInt));
    }

    @Override
    public ComparisonResult compareValues(Object leftValue, Object rightValue, Comparator comparator) {
        return classify(comparator.compare(leftValue, rightValue));
    }

    /** false sorts before true. */
    @Override
    public ComparisonResult compareBooleans(boolean leftBoolean, boolean rightBoolean) {
        return classify(Boolean.compare(leftBoolean, rightBoolean));
    }

    /** true sorts before false. */
    @Override
    public ComparisonResult compareBooleansReversed(boolean leftBoolean, boolean rightBoolean) {
        return classify(Boolean.compare(rightBoolean, leftBoolean));
    }

    @Override
    public int getSign() {
        return 0;
    }
}

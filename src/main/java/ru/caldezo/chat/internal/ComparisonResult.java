/*
 * Defines a chained comparison step. Each compare method returns a ComparisonResult, so calls can
 * be chained, and getSign reads the outcome. The shared constants include one ActiveComparison and
 * two InactiveComparison instances carrying -1 and 1.
 */
package ru.caldezo.chat.internal;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final ActiveComparison NO_ORDERING = new ActiveComparison();
    public static final InactiveComparison LESS_ORDERING = new InactiveComparison(-1);
    public static final InactiveComparison GREATER_ORDERING = new InactiveComparison(1);

    public abstract ComparisonResult compareInts(int leftInt, int rightInt);

    public abstract ComparisonResult compareValues(Object leftValue,
                                                   Object rightValue,
                                                   Comparator comparator);

    public abstract ComparisonResult compareBooleans(boolean leftBoolean,
                                                        boolean rightBoolean);

    public abstract ComparisonResult compareBooleansReversed(boolean leftBoolean,
                                                                boolean rightBoolean);

    public abstract int getSign();
}

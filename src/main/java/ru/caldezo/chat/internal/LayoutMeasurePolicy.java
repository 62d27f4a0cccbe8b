package ru.caldezo.chat.internal;

import java.util.List;

/**
 * A measure policy that also answers intrinsic sizes; implementers write the measure taking a
 * {@link MeasuringScope}. The layout node always passes such a scope.
 */
public interface LayoutMeasurePolicy extends MeasurePolicy {
    MeasuredLayout measure(MeasuringScope scope, List list, long constraints);

    @Override
    default MeasureResult measure(MeasureScope scope, List list, long constraints) {
        return measure((MeasuringScope) scope, list, constraints);
    }

    int minIntrinsicWidth(IntrinsicScope scope, List list, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, List list, int height);

    int minIntrinsicHeight(IntrinsicScope scope, List list, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, List list, int width);
}

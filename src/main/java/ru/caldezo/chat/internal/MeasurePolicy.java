package ru.caldezo.chat.internal;

import java.util.List;

/**
 * How a layout node measures its children (a list of {@link Measurable}) under constraints and
 * places them.
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List list, long constraints);
}

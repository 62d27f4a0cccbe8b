package ru.caldezo.chat.internal;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** A measure scope, under the name the view-wrapping policy is given. */
public interface MeasuringScope extends MeasureScope, IntrinsicScope {
    @Override
    default MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new SimpleMeasureResult(width, height, alignmentLines, placement);
    }
}

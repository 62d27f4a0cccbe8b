package ru.caldezo.chat.internal;

import java.util.Map;

/** The size a measure chose and the block that places its children. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    default Map getAlignmentLines() {
        return java.util.Collections.emptyMap();
    }

    void placeChildren(PlacementScope scope);
}
